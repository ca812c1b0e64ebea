// Stand-in for the JSON binder: makes a new collection.
package construction;

public interface InstanceConstructor {
    Object construct();
}
