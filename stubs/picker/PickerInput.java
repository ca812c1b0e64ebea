// Stand-in for the photo-picker library: what the picker may pick.
package picker;

public interface PickerInput {
}
