/*
 * Robolectric tests that drive the list screen into starting the recipe screen and check what
 * crosses between them. The shared helper filters the list, taps a row and returns the intent the
 * list started. That intent is checked directly, then replayed into the recipe screen, so both
 * tests rely on the list's filter and click handling.
 */
package receipt.app.name;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class recept1Test {

	/** Types "choc" into the list's search box and taps the second row that is left. */
	static Intent tapSecondChocolateRow() {
		receptvypechkas1 list = Robolectric.buildActivity(receptvypechkas1.class).setup().get();
		((EditText) list.findViewById(R.id.searchBox)).setText("choc");
		// Position 1 counts within the filtered rows, so the filter must already apply when the
		// click runs.
		shadowOf(list.getListView()).performItemClick(1);
		// Returns null if the click started nothing, and the tests would then throw on
		// getComponent.
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void tappingAFilteredRowOpensThatRecipe() {
		Intent intent = tapSecondChocolateRow();
		assertEquals(recept1.class.getName(), intent.getComponent().getClassName());
		// the second row of the full list would be "Apple Strudel"
		assertEquals("Chocolate Chip Cookies", intent.getStringExtra("username"));
		assertEquals("Panasonic", intent.getStringExtra("gift"));
	}

	@Test
	public void recipeScreenShowsTheNameAndTeam() {
		// Starting with the list's own intent checks that the extra keys the list sends match
		// those recept1 reads.
		recept1 recipe = Robolectric.buildActivity(recept1.class, tapSecondChocolateRow()).setup().get();
		assertEquals("Chocolate Chip Cookies", ((TextView) recipe.findViewById(R.id.name)).getText().toString());
		assertEquals("Panasonic", ((TextView) recipe.findViewById(R.id.team)).getText().toString());
	}
}
