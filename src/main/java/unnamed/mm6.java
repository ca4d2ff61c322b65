package unnamed;

public interface mm6 {
}
