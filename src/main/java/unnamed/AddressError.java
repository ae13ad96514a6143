package unnamed;

/** Why a server address was refused; DispatchTask kind 12 turns it into the message under the field. */
public interface AddressError {
}
