/*
 * Picks the comparison by kind. Any kind other than 3 treats every pair as equal, so a stable sort
 * such as List.sort leaves the list as it was.
 */
package app.comparators;

import com.ixvinia.ixvinia.data.model.SliderData;

import java.util.Comparator;

/**
 * Orders the home screen's lists: kind 3 puts slides in their sliderOrder; kind 2 keeps the
 * products in the order the server sent them.
 */
public final class HomeListComparator implements Comparator<Object> {
    public final int kind;

    public HomeListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 3) {
            // Casts both items to SliderData, so kind 3 may sort only slides. Orders 1 and 4 give
            // a negative result, which puts 1 first.
            return Integer.compare(((SliderData) a).getSliderOrder(), ((SliderData) b).getSliderOrder());
        }
        return 0;
    }
}
