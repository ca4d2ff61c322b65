package unnamed;

public interface AdListener2 {
    /** A click on the asset assetName of a native custom template ad. */
    void sendCustomClick(CustomTemplateListener template, String assetName);
}
