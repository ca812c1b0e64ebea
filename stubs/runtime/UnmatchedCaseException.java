// Stand-in for a language runtime: thrown when no case matches.
package runtime;

public final class UnmatchedCaseException extends RuntimeException {
}
