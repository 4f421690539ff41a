// Stand-in for kotlin.NoWhenBranchMatchedException under the name the code throws.
package errors;

public class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
}
