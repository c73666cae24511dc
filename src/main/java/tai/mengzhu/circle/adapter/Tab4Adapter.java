/*
 * Shows ArticleModel items as a remote image loaded with Glide, plus the article title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class Tab4Adapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public Tab4Adapter() {
        // No list is passed, so the adapter starts empty and shows nothing until data is supplied.
        super(R.layout.tab4_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel model) {
        // The launcher icon is shown while the image at getImg() is loading.
        Glide.with(getContext()).load(model.getImg()).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.tv, model.getTitle());
    }
}
