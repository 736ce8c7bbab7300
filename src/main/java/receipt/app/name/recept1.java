/*
 * Shows one recipe's name and team in the recept1 layout, taking both texts from string extras of
 * the intent that started the screen.
 */
package receipt.app.name;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class recept1 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recept1);
		TextView name = findViewById(R.id.name);
		TextView team = findViewById(R.id.team);

		// receptvypechkas1 sends the tapped row's name as "username" and its team as "gift"
		name.setText(getIntent().getStringExtra("username"));
		// getStringExtra returns null when an extra is absent, so a launch without these keys
		// leaves the fields without recipe text.
		team.setText(getIntent().getStringExtra("gift"));
	}
}
