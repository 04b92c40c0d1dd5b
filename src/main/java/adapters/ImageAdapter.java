/*
 * Shows one full-width image cell for each name in names, finding the drawable by that name when
 * the cell is bound. Tapping a cell saves its name through the favourites database and shows a
 * short notice.
 */
package adapters;

import com.norrilor.cute.wallpaper.ultra4kwallpaper.kawaii.hdwallpaper.background.kawaiihdwallpaper.R;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import database.FavoritesDbHelper;

import java.util.List;

/** A grid cell for each image name; a tap adds that image to the favourites. */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Context context;
	public final List<String> names;
	public final FavoritesDbHelper dbHelper;

	public ImageAdapter(Context context, List<String> names) {
		this.context = context;
		this.names = names;
		// Created once with the adapter and reused for every tap on any of its cells.
		this.dbHelper = new FavoritesDbHelper(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ImageView image = new ImageView(context);
		image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		image.setAdjustViewBounds(true);
		// An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the holder
		// keeps only the ImageView.
		return new RecyclerView.ViewHolder(image) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		String name = names.get(position);
		ImageView image = (ImageView) holder.itemView;
		// A name with no matching drawable resource gives id 0, which leaves the cell with no
		// image rather than failing.
		image.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
		// The listener captures this position's name. A recycled cell gets a new listener on each
		// bind, so a tap always saves the name it currently shows.
		image.setOnClickListener(view -> {
			dbHelper.add(name);
			Toast.makeText(context, R.string.added_to_favourites, Toast.LENGTH_SHORT).show();
		});
	}

	@Override
	public int getItemCount() {
		return names.size();
	}
}
