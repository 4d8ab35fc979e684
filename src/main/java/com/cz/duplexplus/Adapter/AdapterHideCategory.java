/*
 * Subclasses supply only nameOf, and this base binds one CheckBox row for each list entry. The row
 * label and the hide-list lookup both use nameOf, matched as an exact string. The adapter holds
 * the caller's lists themselves, not copies, so a change the caller makes to hideList shows on the
 * next bind. Without a listener, a tap only flips the box.
 */
package com.cz.duplexplus.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.duplexplus.R;

import java.util.List;

// A row per category, checked while its name is in the hide list. A tap flips the row and hands
// the new state to the listener; the caller keeps the hide list.
public abstract class AdapterHideCategory<T> extends RecyclerView.Adapter<AdapterHideCategory.ViewHolder> {
    private final Context context;
    private final List<T> categories;
    private final List<String> hideList;
    private OnClickListener<T> onClickListener;

    /**
     * Package-private on an abstract class, so only subclasses in this package create adapters.
     */
    AdapterHideCategory(Context context, List<T> categories, List<String> hideList) {
        this.context = context;
        this.categories = categories;
        this.hideList = hideList;
    }

    abstract String nameOf(T model);

    public void setOnClickListener(OnClickListener<T> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hide_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T model = categories.get(position);
        holder.cbCategory.setText(nameOf(model));
        holder.cbCategory.setChecked(hideList.contains(nameOf(model)));
        holder.cbCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position when the click happens, since the position at bind time can
                // go stale after rows are inserted or moved.
                int adapterPosition = holder.getAdapterPosition();
                if (onClickListener != null) {
                    // The CheckBox has already toggled itself by now, so isChecked is the new
                    // state: true means the name should join the hide list.
                    onClickListener.onClick(adapterPosition, categories.get(adapterPosition), holder.cbCategory.isChecked());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnClickListener<T> {
        void onClick(int position, T model, boolean isAdded);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbCategory;

        ViewHolder(View itemView) {
            super(itemView);
            cbCategory = itemView.findViewById(R.id.cbCategory);
        }
    }
}
