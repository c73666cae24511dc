package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens. The ad service is not rebuilt here: this is a plain stand-in for it. There
 * is no ad to show, so an ad closes at once and onAdClosed runs; banners leave their containers
 * empty; a save request goes straight on to doSave.
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView and initView, so subclasses can use mContext inside initView.
        mContext = this;
        setContentView(getLayoutId());
        // Runs after setContentView, so the views that initView looks up already exist.
        initView();
    }

    protected void showBanner(FrameLayout bannerView) {
    }

    protected void showBanners(FrameLayout bannerView, ViewGroup bannerView2) {
    }

    protected void showAd() {
        // With no ad, onAdClosed runs at once, inside the showAd call.
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    protected void requestSave() {
        // doSave always runs straight away, within requestSave.
        doSave();
    }

    protected void doSave() {
    }
}
