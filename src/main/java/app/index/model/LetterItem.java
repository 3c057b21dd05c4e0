package app.index.model;

/**
 * A row of an A-Z indexed list: the group letter it is sorted and headed under
 * (LetterComparator, ContactTitleItemDecoration).
 */
public class LetterItem {
    private String letter;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
