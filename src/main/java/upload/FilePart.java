package upload;

/**
 * One file of a multipart request (request.ApiClient.addFiles): the form field, the local file and
 * the file name sent with it (the local file's name unless set).
 */
public class FilePart {

    private final String key;
    private final String path;
    private String fileName;

    public FilePart(String key, String path) {
        this.key = key;
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
