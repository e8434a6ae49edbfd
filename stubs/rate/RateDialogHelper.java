// Stand-in for the rate prompt library's dialog options.
package rate;

public class RateDialogHelper {
}
