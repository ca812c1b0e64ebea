// Stand-in for the tasks library: the owner of a task.
package work;

public final class TaskOwner {
}
