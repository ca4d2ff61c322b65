package unnamed;

public interface rm6 {
}
