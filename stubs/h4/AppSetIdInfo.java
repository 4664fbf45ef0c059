// Stand-in for an internal type of the ad SDK: an app set id and its scope.
package h4;

public class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
