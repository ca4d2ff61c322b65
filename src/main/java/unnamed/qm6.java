package unnamed;

public interface qm6 {
}
