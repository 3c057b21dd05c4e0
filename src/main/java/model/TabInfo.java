package model;

/**
 * One tab of a type list sent by the server: its id and the title the tab shows.
 */
public class TabInfo {

    private Integer id;
    private String title;

    public TabInfo() {
    }

    public TabInfo(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
