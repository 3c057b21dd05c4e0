/*
 * Adapter that shows one row per ImageDirectory: a cover image loaded through a Glide
 * RequestManager, the directory name and its image count. Rows are recycled through a ViewHolder
 * stored in each row view's tag. The adapter keeps the list reference given to its constructor,
 * not a copy, and reads it on every call.
 */
package picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.eltenor.tenement.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册目录
 */
public class DirectoryAdapter extends BaseAdapter {
    private RequestManager imageLoader;
    private List<ImageDirectory> directories = new ArrayList<>();

    public DirectoryAdapter(RequestManager imageLoader, List<ImageDirectory> directories) {
        this.directories = directories;
        this.imageLoader = imageLoader;
    }

    @Override
    public ImageDirectory getItem(int position) {
        return directories.get(position);
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from ImageDirectory.hashCode, which combines key and cover path, so
        // directories with the same key and cover path share an id.
        return directories.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result;
        ViewHolder holder;

        // A row is inflated and its holder attached to the tag only when no recycled view is
        // offered; otherwise the holder is read back from the recycled view's tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            result = inflater.inflate(R.layout.picker_item_directory, parent, false);
            holder = new ViewHolder(result);
            result.setTag(holder);
        } else {
            result = convertView;
            holder = (ViewHolder) result.getTag();
        }

        holder.bind(directories.get(position));
        return result;
    }

    private class ViewHolder {
        public ImageView cover;
        public TextView nameView;
        public TextView countView;

        public ViewHolder(View v) {
            cover = (ImageView) v.findViewById(R.id.iv_dir_cover);
            nameView = (TextView) v.findViewById(R.id.tv_dir_name);
            countView = (TextView) v.findViewById(R.id.tv_dir_count);
        }

        public void bind(ImageDirectory directory) {
            imageLoader.load(directory.getCoverPath())
                    .g()
                    .E0(0.1f)
                    .into(cover);
            nameView.setText(directory.getName());
            // Fills a format string resource with the current size of the directory's image list.
            countView.setText(countView.getContext().getString(R.string.__picker_image_count, directory.getImages().size()));
        }
    }
}
