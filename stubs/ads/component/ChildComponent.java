// Stand-in for an internal type of the ad SDK: a component made by another.
package ads.component;

public interface ChildComponent {
}
