/*
 * RecyclerView adapter that shows backup file items, one data-bound row each. setItems replaces
 * the whole list and redraws every row, onCreateViewHolder inflates a binding for each row, and
 * onBindViewHolder puts that row's item into the binding and attaches a click handler. A click
 * passes the row's item to onItemClickListener when one is set; otherwise it does nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import xyz.matrix.iptv.R;

public final class BackupFileAdapter extends RecyclerView.Adapter {
    private final List<BackupFileItem> items;
    /**
     * Optional click callback; it may be set or replaced at any time, because each click reads it
     * afresh.
     */
    public Receiver<BackupFileItem> onItemClickListener;

    public BackupFileAdapter() {
        this.items = new ArrayList<>();
        this.onItemClickListener = null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // always returns this type.
        final BackupFileViewHolder holder = (BackupFileViewHolder) viewHolder;

        final BackupFileItem item = items.get(position);
        holder.binding.setItem(item);
        // The lambda captures the item bound at this position, so a recycled row gets a new
        // listener for its new item every time it is rebound.
        holder.binding.getRoot().setOnClickListener((view) -> notifyItemClicked(item, view));
    }

    private void notifyItemClicked(final BackupFileItem item, final View view) {
        if (onItemClickListener != null) {
            onItemClickListener.accept(item);
        }
    }

    public final void setItems(List<BackupFileItem> list) {
        // Clearing and refilling inside one lock on the list keeps another thread holding the same
        // lock from seeing it half replaced; an empty argument leaves the adapter with no rows.
        synchronized (items) {
            items.clear();
            items.addAll(list);
        }

        // Every row is redrawn because the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final ItemSettingsBackupFileBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_settings_backup_file, viewGroup, false);

        return new BackupFileViewHolder(binding);
    }

    static final class BackupFileViewHolder extends RecyclerView.ViewHolder {
        ItemSettingsBackupFileBinding binding;

        BackupFileViewHolder(final ItemSettingsBackupFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
