/*
 * Declares an empty final class with no constants or methods.
 */
package ugis.vibra.diagnostic;

public final class AppConstants {
}
