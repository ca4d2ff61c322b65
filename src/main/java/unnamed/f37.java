package unnamed;

public interface f37 {
}
