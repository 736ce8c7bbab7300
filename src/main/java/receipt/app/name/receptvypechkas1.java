/*
 * Shows a searchable list of 56 entries and opens recept1 with the texts of the tapped one.
 * onCreate builds each entry from a string resource, one fixed label and a drawable, and stores
 * them in originalValues. It copies that list into searchResults, which CustomAdapter draws and
 * the click handler reads, so both always see the filtered list. Each edit of the search box
 * rebuilds searchResults in place from originalValues and tells the adapter to redraw. The return
 * button only finishes the activity.
 */
package receipt.app.name;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class receptvypechkas1 extends ListActivity {

	/**
	 * Set in onCreate before the adapter is attached, so getView can rely on it being non-null.
	 */
	LayoutInflater inflater;

	/**
	 * Full list, filled once in onCreate; filtering reads it but never changes it.
	 */
	ArrayList<HashMap<String, Object>> originalValues;
	/**
	 * The same list object is handed to CustomAdapter, so filtering must clear and refill it
	 * rather than assign a new list, or the adapter would keep showing the old one.
	 */
	ArrayList<HashMap<String, Object>> searchResults;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		EditText searchBox = findViewById(R.id.searchBox); 
		ListView recipeListView = findViewById(android.R.id.list);

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		Button returnButton = findViewById(R.id.buttonreturn1);
		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// names, teams and photoids are parallel arrays read by the same index; the loop runs to
		// names.length, so a shorter teams or photoids array would throw
		// ArrayIndexOutOfBoundsException.
		final String[] names = new String[] 
				{ getString(R.string.vypechkas1),
						getString(R.string.vypechkas2),
						getString(R.string.vypechkas3),
						getString(R.string.vypechkas4),
						getString(R.string.vypechkas5),
						getString(R.string.vypechkas6),
						getString(R.string.vypechkas7),
						getString(R.string.vypechkas8),
						getString(R.string.vypechkas9),
						getString(R.string.vypechkas10),
						getString(R.string.vypechkas11),
						getString(R.string.vypechkas12),
						getString(R.string.vypechkas13),
						getString(R.string.vypechkas14),
						getString(R.string.vypechkas15),
						getString(R.string.vypechkas16),
						getString(R.string.vypechkas17),
						getString(R.string.vypechkas18),
						getString(R.string.vypechkas19),
						getString(R.string.vypechkas20),
						getString(R.string.vypechkas21),
						getString(R.string.vypechkas22),
						getString(R.string.vypechkas23),
						getString(R.string.vypechkas24),
						getString(R.string.vypechkas25),
						getString(R.string.vypechkas26),
						getString(R.string.vypechkas27),
						getString(R.string.vypechkas28),
						getString(R.string.vypechkas29),
						getString(R.string.vypechkas30),
						getString(R.string.vypechkas31),
						getString(R.string.vypechkas32),
						getString(R.string.vypechkas33),
						getString(R.string.vypechkas34),
						getString(R.string.vypechkas35),
						getString(R.string.vypechkas36),
						getString(R.string.vypechkas37),
						getString(R.string.vypechkas38),
						getString(R.string.vypechkas39),
						getString(R.string.vypechkas40),
						getString(R.string.vypechkas41),
						getString(R.string.vypechkas42),
						getString(R.string.vypechkas43),
						getString(R.string.vypechkas44),
						getString(R.string.vypechkas45),
						getString(R.string.vypechkas46),
						getString(R.string.vypechkas47),
						getString(R.string.vypechkas48),
						getString(R.string.vypechkas49),
						getString(R.string.vypechkas50),
						getString(R.string.vypechkas51),
						getString(R.string.vypechkas52),
						getString(R.string.vypechkas53),
						getString(R.string.vypechkas54),
						getString(R.string.vypechkas55),
						getString(R.string.vypechkas56),

				};

		// Every entry gets the same label, which fills the second text row and the "gift" extra.
		final String[] teams = new String[] 
				{ "Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic",
				"Panasonic", "Panasonic", "Panasonic", "Panasonic"

		};


		final Integer[] photoids = new Integer[] 
				{ R.drawable.vypechkas1,
						R.drawable.vypechkas2,
						R.drawable.vypechkas3,
						R.drawable.vypechkas4,
						R.drawable.vypechkas5,
						R.drawable.vypechkas6,
						R.drawable.vypechkas7,
						R.drawable.vypechkas8,
						R.drawable.vypechkas9,
						R.drawable.vypechkas10,
						R.drawable.vypechkas11,
						R.drawable.vypechkas12,
						R.drawable.vypechkas13,
						R.drawable.vypechkas14,
						R.drawable.vypechkas15,
						R.drawable.vypechkas16,
						R.drawable.vypechkas17,
						R.drawable.vypechkas18,
						R.drawable.vypechkas19,
						R.drawable.vypechkas20,
						R.drawable.vypechkas21,
						R.drawable.vypechkas22,
						R.drawable.vypechkas23,
						R.drawable.vypechkas24,
						R.drawable.vypechkas25,
						R.drawable.vypechkas26,
						R.drawable.vypechkas27,
						R.drawable.vypechkas28,
						R.drawable.vypechkas29,
						R.drawable.vypechkas30,
						R.drawable.vypechkas31,
						R.drawable.vypechkas32,
						R.drawable.vypechkas33,
						R.drawable.vypechkas34,
						R.drawable.vypechkas35,
						R.drawable.vypechkas36,
						R.drawable.vypechkas37,
						R.drawable.vypechkas38,
						R.drawable.vypechkas39,
						R.drawable.vypechkas40,
						R.drawable.vypechkas41,
						R.drawable.vypechkas42,
						R.drawable.vypechkas43,
						R.drawable.vypechkas44,
						R.drawable.vypechkas45,
						R.drawable.vypechkas46,
						R.drawable.vypechkas47,
						R.drawable.vypechkas48,
						R.drawable.vypechkas49,
						R.drawable.vypechkas50,
						R.drawable.vypechkas51,
						R.drawable.vypechkas52,
						R.drawable.vypechkas53,
						R.drawable.vypechkas54,
						R.drawable.vypechkas55,
						R.drawable.vypechkas56 

		};

		originalValues = new ArrayList<HashMap<String,Object>>();

		HashMap<String, Object> temp;

		// Each map holds the keys "name", "team" and "photo" that getView and the click handler
		// look up.
		for(int i = 0; i < names.length; ++i) {
			temp = new HashMap<String, Object>();
			temp.put("name", names[i]);
			temp.put("team", teams[i]);
			temp.put("photo", photoids[i]);

			originalValues.add(temp);
		}

		// A separate list, so clearing searchResults leaves originalValues intact; both lists
		// share the same map objects.
		searchResults = new ArrayList<HashMap<String,Object>>(originalValues);

		recipeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				Intent intent = new Intent(receptvypechkas1.this,
						recept1.class);
				// position counts within the filtered list, so after typing "b" position 0 is the
				// first entry starting with "b", not the first entry overall.
				intent.putExtra("username", searchResults.get(position).get("name").toString());
				intent.putExtra("gift", searchResults.get(position).get("team").toString());
				startActivity(intent);
			}
		});

		// ArrayAdapter keeps the given list as its data, which is why changing searchResults in
		// place is enough for the adapter to see the change.
		final CustomAdapter adapter = new CustomAdapter(this, 
				R.layout.item_details_view, 
				searchResults);

		recipeListView.setAdapter(adapter);

		searchBox.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				// Reads the box itself; the result is the same text as s.
				String searchString=searchBox.getText().toString();
				int textLength=searchString.length();
				searchResults.clear();

				// keep entries whose name starts with the typed text, ignoring case
				for(int i=0;i<originalValues.size();i++)
				{
					String recipeName=originalValues.get(i).get("name").toString();
					// Guards substring, which would throw when the typed text is longer than the
					// name; such names are dropped. Typing "ab" keeps "Abc" because case is
					// ignored, and drops "A". With empty text, textLength is 0 and "" equals
					// substring(0,0), so every entry is shown again.
					if(textLength <= recipeName.length()){
						if(searchString.equalsIgnoreCase(
								recipeName.substring(0,textLength)))
							searchResults.add(originalValues.get(i));
					}
				}
				// Needed because the list was changed behind the adapter's back; without it the
				// screen keeps the old rows.
				adapter.notifyDataSetChanged();		
			}

			@Override
			public void beforeTextChanged(CharSequence s, int arg1, int arg2,
					int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
	}

	private class CustomAdapter extends ArrayAdapter<HashMap<String, Object>>{

		public CustomAdapter(Context context, int textViewResourceId,
				ArrayList<HashMap<String, Object>> objects) {
			super(context, textViewResourceId, objects);
		}

		/**
		 * One field shared by all rows, reassigned on every getView call, so it only holds the
		 * current row's views.
		 */
		ViewHolder viewHolder;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view=convertView;
			if(view==null){
				// A new row is inflated only when there is no recycled view; the holder is built
				// here once per row view.
				view=inflater.inflate(R.layout.item_details_view, null);

				viewHolder = new ViewHolder();
				viewHolder.photo = view.findViewById(R.id.photo);
				viewHolder.name = view.findViewById(R.id.name);
				viewHolder.team = view.findViewById(R.id.team);

				// The tag lets recycled rows take their child views from the holder instead of
				// searching again.
				view.setTag(viewHolder);

			}else{
				viewHolder = (ViewHolder) view.getTag();
			}
			// Reads searchResults directly, the same list the adapter holds, so position matches
			// the row being drawn.
			int id = (Integer) searchResults.get(position).get("photo");
			viewHolder.photo.setImageDrawable(getResources().getDrawable(id));

			viewHolder.name.setText(searchResults.get(position).get("name").toString());
			viewHolder.team.setText(searchResults.get(position).get("team").toString());

			return view;
		}

		/**
		 * Caches one row's three child views; it is created in getView and kept as the row view's
		 * tag.
		 */
		private class ViewHolder{
			ImageView photo;
			TextView name;
			TextView team;
		}
	}
}
