package unnamed;

/** A controller that a ControllerCallback serves. */
public interface Controller {
}
