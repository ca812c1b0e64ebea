// Stand-in for the photo-picker library: a kind of picker input.
package picker;

public final class ImageOnlyInput implements PickerInput {
}
