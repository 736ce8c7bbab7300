/*
 * Robolectric tests for the recipe list screen: the adapter's 56 rows, the search box filter and
 * the return button. The field initializer builds a fresh activity for every test, since JUnit
 * makes a new instance per test, so each one starts with an unfiltered list. Rows are produced by
 * calling the adapter's getView directly rather than read from the screen, and rowName binds a
 * single row with no recycled view and no parent.
 */
package receipt.app.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class receptvypechkas1Test {

	receptvypechkas1 activity = Robolectric.buildActivity(receptvypechkas1.class).setup().get();

	@Test
	public void listsEveryRecipeWithPhotoNameAndTeam() {
		ListAdapter adapter = activity.getListView().getAdapter();
		assertEquals(56, adapter.getCount());
		// each row after the first is bound into the previous one, as the list recycles rows
		View row = null;
		for (int i = 0; i < 56; i++) {
			row = adapter.getView(i, row, activity.getListView());
			// Each position i maps to resources named vypechkas(i+1), so position 0 uses
			// vypechkas1. getIdentifier returns 0 for a missing name, and the assertions would
			// then fail.
			int name = activity.getResources().getIdentifier("vypechkas" + (i + 1), "string", activity.getPackageName());
			int photo = activity.getResources().getIdentifier("vypechkas" + (i + 1), "drawable", activity.getPackageName());
			// Compares the resource the drawable was created from, not its pixels.
			assertEquals(photo, shadowOf(((ImageView) row.findViewById(R.id.photo)).getDrawable()).getCreatedFromResId());
			assertEquals(activity.getString(name), ((TextView) row.findViewById(R.id.name)).getText().toString());
			assertEquals("Panasonic", ((TextView) row.findViewById(R.id.team)).getText().toString());
		}
	}

	@Test
	public void searchKeepsNamesStartingWithTheTextIgnoringCase() {
		EditText searchBox = activity.findViewById(R.id.searchBox);
		ListAdapter adapter = activity.getListView().getAdapter();

		searchBox.setText("apple");
		// "Pineapple Upside-Down Cake" holds the text but does not start with it
		assertEquals(3, adapter.getCount());
		for (int i = 0; i < 3; i++) {
			assertTrue(rowName(adapter, i).startsWith("Apple "));
		}

		searchBox.setText("Chocolate Chip Cookies and more");
		// Text longer than every name leaves no rows.
		assertEquals(0, adapter.getCount());

		// Clearing the box restores all rows in their original order, with vypechkas1 first again.
		searchBox.setText("");
		assertEquals(56, adapter.getCount());
		assertEquals(activity.getString(R.string.vypechkas1), rowName(adapter, 0));
	}

	@Test
	public void returnButtonClosesTheScreen() {
		activity.findViewById(R.id.buttonreturn1).performClick();
		// isFinishing becomes true once the button's handler calls finish.
		assertTrue(activity.isFinishing());
	}

	static String rowName(ListAdapter adapter, int position) {
		View row = adapter.getView(position, null, null);
		return ((TextView) row.findViewById(R.id.name)).getText().toString();
	}
}
