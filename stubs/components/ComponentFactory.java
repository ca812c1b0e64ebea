// Stand-in for the component runtime: a component factory.
package components;

import registry.ComponentLookup;

public interface ComponentFactory {
    Object create(ComponentLookup container);
}
