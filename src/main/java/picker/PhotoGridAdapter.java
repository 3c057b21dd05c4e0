/*
 * Each cell loads its ImageItem's path center-cropped through the given Glide RequestManager. The
 * adapter keeps the ticked paths in its own list, seeded from the caller's list. A click does not
 * tick anything by itself. It reports the position, the item and the current tick count to
 * ItemSelectListener, and the listener calls toggle when it accepts the tick. Selection is keyed
 * by path, so two items with the same path tick and untick together.
 */
package picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eltenor.tenement.databinding.PickerItemPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格: one square cell per image, its tick shown by vSelected.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoHolder> {
    private final RequestManager imageLoader;
    private final List<ImageItem> images;
    /**
     * The paths are copied into this list, so ticking never changes the caller's list. The list
     * keeps ticks in the order they were made.
     */
    private final ArrayList<String> selectedPaths = new ArrayList<>();
    private final ItemSelectListener selectListener;

    public PhotoGridAdapter(RequestManager imageLoader, List<ImageItem> images, List<String> selected,
                            ItemSelectListener selectListener) {
        this.imageLoader = imageLoader;
        this.images = images;
        this.selectListener = selectListener;
        if (selected != null) {
            selectedPaths.addAll(selected);
        }
    }

    /**
     * This returns the live list, not a copy. Any change made through it also changes what
     * isSelected reports.
     */
    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public boolean isSelected(ImageItem item) {
        return selectedPaths.contains(item.getPath());
    }

    /**
     * remove returns false when the path is absent, so one call flips the state. A ticked path is
     * removed; an unticked one is appended at the end. notifyItemChanged then rebinds only that
     * cell, so its vSelected state redraws.
     */
    public void toggle(int position, ImageItem item) {
        if (!selectedPaths.remove(item.getPath())) {
            selectedPaths.add(item.getPath());
        }
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(PickerItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        ImageItem item = images.get(position);
        imageLoader.load(item.getPath()).centerCrop().into(holder.binding.ivPhoto);
        holder.binding.vSelected.setSelected(isSelected(item));
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read at click time because the bound position can go stale after the
            // data changes. NO_POSITION means the holder is leaving the list, so the click is
            // ignored.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                selectListener.onSelect(at, images.get(at), selectedPaths.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final PickerItemPhotoBinding binding;

        PhotoHolder(PickerItemPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
