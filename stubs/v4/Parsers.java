// Stand-in for an internal type of the ad SDK: holds the one shared ParserProvider.
package v4;

public final class Parsers {
    public static final ParserProvider INSTANCE = new ParserProvider();
}
