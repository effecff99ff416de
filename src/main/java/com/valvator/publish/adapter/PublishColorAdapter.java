package com.valvator.publish.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.publish.view.PublishPaintChooserView;

/**
 * The doodle colours as round swatches; the selected colour is ringed. A tap selects it and
 * reports it to the paint listener.
 */
public class PublishColorAdapter extends RecyclerView.Adapter<PublishColorAdapter.ViewHolder> {
    private static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFF9800, 0xFFFFEB3B,
            0xFF45BF23, 0xFF2196F3, 0xFF9C27B0};

    private final Context context;
    private PublishPaintChooserView.PaintSelect paintSelect;
    private int selectedColor;

    public PublishColorAdapter(Context context) {
        this.context = context;
    }

    public void setPaintSelect(PublishPaintChooserView.PaintSelect paintSelect) {
        this.paintSelect = paintSelect;
    }

    /** Marks the swatch of this colour (a colour value, not a position). */
    public void setSelectedPos(int color) {
        selectedColor = color;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        View view = new View(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final int color = COLORS[position];
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        if (color == selectedColor) {
            swatch.setStroke((int) (3 * context.getResources().getDisplayMetrics().density), 0xFF777777);
        }
        holder.itemView.setBackground(swatch);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPos(color);
                if (paintSelect != null) {
                    paintSelect.onColorSelect(color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
