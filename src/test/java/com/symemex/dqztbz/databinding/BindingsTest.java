/*
 * Inflates generated binding classes with one themed inflater and checks that each builds. The
 * list test calls inflate on each of 36 view bindings and reads one field from each result. The
 * second test checks that FragmentToolBinding is a data binding recorded on its root view. It also
 * checks that inflating it into a parent attaches its root there.
 */
package com.symemex.dqztbz.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.symemex.dqztbz.R;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding class inflates its layout and finds its views there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
    /**
     * Wraps the application in AppTheme so theme attributes referenced by the layouts resolve
     * during inflation; every list entry and both data binding calls share this inflater.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** One bound view per binding: inflate() throws when any of its views is missing. */
    private static final List<Function<LayoutInflater, View>> VIEWS = Arrays.asList(
            i -> ActivityActivateNowBinding.inflate(i).tvHyxy,
            i -> ActivityAvatarListBinding.inflate(i).avatarListRecyclerView,
            i -> ActivityCollectionBinding.inflate(i).viewPager,
            i -> ActivityDmWallpaperBinding.inflate(i).dmWallpaperRecyclerView,
            i -> ActivityKeyBoardSkinSettingsBinding.inflate(i).ivBizhi,
            i -> ActivityKeyboardSkinBinding.inflate(i).loadingMore,
            i -> ActivityLoginBinding.inflate(i).cbCheck,
            i -> ActivityMainBinding.inflate(i).flQuitAppSplash,
            i -> ActivityMemeListBinding.inflate(i).memeListRecyclerView,
            i -> ActivityNewDetailBinding.inflate(i).btnDownload,
            i -> ActivityPermissionSettingsBinding.inflate(i).btnOverlay,
            i -> ActivitySearchBinding.inflate(i).spinnerCategory,
            i -> ActivitySkinSettingsBinding.inflate(i).switchWechat,
            i -> ActivitySplashBinding.inflate(i).splashLogo,
            i -> ActivityTestAccessibilityBinding.inflate(i).tvStatus,
            i -> ActivityWallpaperDetailBinding.inflate(i).vvWallpaper,
            i -> CustomSwitchBinding.inflate(i).ivSwitch,
            i -> DialogIncentiveBinding.inflate(i).tvVip,
            i -> DialogNowBinding.inflate(i).tvTjNum,
            i -> DialogSoundChoiceBinding.inflate(i).rbSilent,
            i -> DialogSoundModeBinding.inflate(i).rgSoundMode,
            i -> FeatureFragmentMineBinding.inflate(i).llBottomLayout,
            i -> FragmentAvatarCollectionBinding.inflate(i).avatarCollectionRecyclerView,
            i -> FragmentDiscoverBinding.inflate(i).tabDynamicClassification,
            i -> FragmentDynamicCollectionBinding.inflate(i).dynamicCollectionRecyclerView,
            i -> FragmentHomeBinding.inflate(i).banner,
            i -> FragmentLocalMusic2Binding.inflate(i).btnWidget,
            i -> FragmentMemeCollectionBinding.inflate(i).memeCollectionRecyclerView,
            i -> FragmentStaticCollectionBinding.inflate(i).staticCollectionRecyclerView,
            i -> ItemAvatarWallpaperBinding.inflate(i).ivAvatar,
            i -> ItemDmWallpaperBinding.inflate(i).flAdFeedContainer,
            i -> ItemKeyboardSkinBinding.inflate(i).slAdContainer,
            i -> ItemMemeWallpaperBinding.inflate(i).ivMeme,
            i -> LayoutKeyboardSkinBinding.inflate(i).ivKeyboardSkin,
            i -> SkinOverlayBinding.inflate(i).ivSkinOverlay,
            i -> UiActivityPrivacyPolicyDialogBinding.inflate(i).dialogAgree);

    /**
     * Each entry inflates a different layout; reading a field only gives the assertion a non-null
     * value to check.
     */
    @Test
    public void everyViewBindingInflatesItsLayout() {
        for (Function<LayoutInflater, View> view : VIEWS) {
            // Entries run in list order and the first one that throws ends the test, so its stack
            // trace names the failing binding.
            assertNotNull(view.apply(inflater));
        }
        // Pins the list at 36 entries, so dropping an entry fails here even though the loop above
        // would still pass.
        assertEquals(36, VIEWS.size());
    }

    @Test
    public void fragmentToolGoesThroughTheDataBindingMappers() {
        FragmentToolBinding binding = FragmentToolBinding.inflate(inflater);
        // inflate on FragmentToolBinding returns the generated FragmentToolBindingImpl.
        assertTrue(binding instanceof FragmentToolBindingImpl);
        // DataBindingUtil.getBinding returns the binding attached to a root view, so getting the
        // same instance shows inflate registered it there.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        ViewGroup parent = new FrameLayout(inflater.getContext());
        // With attachToParent true the root is added to parent; the FrameLayout starts empty, so
        // child 0 must be that root.
        FragmentToolBinding attached = FragmentToolBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), attached.getRoot());
    }
}
