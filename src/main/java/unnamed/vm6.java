package unnamed;

public interface vm6 {
}
