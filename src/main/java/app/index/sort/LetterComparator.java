/*
 * Orders LetterItem objects by their letter string, keeping "@" first and "#" last; a null letter
 * throws NullPointerException.
 */
package app.index.sort;

import java.util.Comparator;

import app.index.model.LetterItem;

public class LetterComparator implements Comparator<LetterItem> {
    @Override
    public int compare(LetterItem lhs, LetterItem rhs) {
        if(lhs.getLetter().equals(rhs.getLetter())){
            return 0;
        }else if(lhs.getLetter().equals("@") || rhs.getLetter().equals("#")){
            return -1;
        }else if(lhs.getLetter().equals("#") || rhs.getLetter().equals("@")){
            return 1;
        }else{
            return lhs.getLetter().compareTo(rhs.getLetter());//只能对比字符串
        }
    }
}
