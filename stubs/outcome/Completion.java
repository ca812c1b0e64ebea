// Stand-in for the tasks library: a completed unit.
package outcome;

public enum Completion {
    DONE
}
