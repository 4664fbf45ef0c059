// Stand-in for an internal type of the ad SDK: an app set id and its scope.
package h4;

public class b_2 {
    public final String id;
    public final int scope;

    public b_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
