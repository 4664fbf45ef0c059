// Stand-in for an internal type of the ad SDK: a factory over one of a component's providers.
package ads.component;

public final class ComponentFieldFactory extends InputFactory {
    public ComponentFieldFactory(ValueProvider field, int kind) {
        super(field, kind);
    }
}
