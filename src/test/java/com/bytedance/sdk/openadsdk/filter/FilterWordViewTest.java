/*
 * Checks that a FilterWordView built from a word with two options shows the word's name first,
 * then an options view with one child per option.
 */
package com.bytedance.sdk.openadsdk.filter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.bytedance.sdk.openadsdk.FilterWord;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterWordViewTest {

    @Test
    public void showsTheWordsNameAboveItsOptions() {
        FilterWord word = new FilterWord("Not interested", Arrays.asList(new FilterWord("Seen it", null), new FilterWord("Too loud", null)));
        FilterWordView view = new FilterWordView(RuntimeEnvironment.getApplication(), word, new FilterSettings(true));
        TextView name = (TextView) view.getChildAt(0);
        assertEquals("Not interested", name.getText().toString());
        // getTextSize is in pixels, and dividing by scaledDensity turns it into sp, so the name
        // must be 14sp to within 0.01.
        assertEquals(14f, name.getTextSize() / RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(2, ((FilterOptionsView) view.getChildAt(1)).getChildCount());
    }
}
