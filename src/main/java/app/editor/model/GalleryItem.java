package app.editor.model;

/**
 * One background category; imagesJson is a JSON array of objects each with a "url" string.
 */
public class GalleryItem {
    /**
     * One category's array, re-serialised from backgrounds.json by ActivityListofBackground.
     */
    public String imagesJson;

    public GalleryItem(String imagesJson) {
        this.imagesJson = imagesJson;
    }
}
