/*
 * Builds the main screen and routes navigation between fragments. onCreate reads the app version,
 * which is needed later in the message request's user agent. It then loads the banner ad, starts a
 * background fetch of an attention message and wires the toolbar and side menu buttons. It also
 * puts the category list into the container on first creation. The fetched message reaches
 * setMessage through a listener that onDestroy clears. The navigateTo overloads and runTest swap
 * fragments in the container, and addInterstitialAD loads a full-screen ad that shows itself as
 * soon as it arrives.
 */
package com.fenrevel.bodylanguage;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrevel.bodylanguage.fragments.BannerFragment;
import com.fenrevel.bodylanguage.fragments.CardListFragment;
import com.fenrevel.bodylanguage.fragments.CategoryFragment;
import com.fenrevel.bodylanguage.fragments.TestDialogFragment;
import com.fenrevel.bodylanguage.fragments.TestFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

	public static final String LOG_TAG = "BodyLanguage";
	/**
	 * Gates every Log.d call in this class; it is a mutable static.
	 */
	public static boolean isDebug = true;

    private static final String MAX_AD_CONTENT_RATING = "G";
    private static final String MAX_AD_CONTENT_RATING_KEY = "max_ad_content_rating";

	private AdView mAdView;
    private InterstitialAd mInterstitialAd;
	/**
	 * Stays null if the package lookup fails, and the user agent then ends in " null".
	 */
	private String versionName;
	private MessageGetter messageGetter;
	private NavigationIconClickListener navigationIconClickListener;
    private String language;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// This must run before startMessageGetter, because that method appends versionName to the
		// user agent.
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

        // A language code such as "en"; it decides below whether the bottom banner container gets
        // any space.
        language = Locale.getDefault().getLanguage();

        addBannerAD();
		startMessageGetter();

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// This must be built before the button setters below, because their click handlers call
		// onClick(null) on it.
		navigationIconClickListener = new NavigationIconClickListener(
				this,
				findViewById(R.id.foregroundContainer),
				new AccelerateDecelerateInterpolator());
		toolbar.setNavigationOnClickListener(navigationIconClickListener);
		setRulesButtonListener(true);
		setTestButtonListener(true);
		setLitresPartnerListener(true);
		setReportErrorListener(true);

        // The fragment manager restores its fragments after recreation, so adding again would
        // stack a second CategoryFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new CategoryFragment())
                    .commit();
        }

        // The weight is a view property, so it is set again after recreation too.
        LinearLayout bottom_banner_container = findViewById(R.id.bottom_banner_container);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottom_banner_container.getLayoutParams();
        // English gives the container weight 0, so it takes no share of spare space and gets no
        // fragment. Any other language gets weight 15 and a BannerFragment.
        if (language.equals("en")) {
            params.weight = 0;
        }
        else {
            params.weight = 15;
            if (savedInstanceState == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.bottom_banner, new BannerFragment())
                        .commit();
            }
        }
        // The params object was changed in place, so it is set back to make the layout apply the
        // new weight.
        bottom_banner_container.setLayoutParams(params);

	}

    /**
     * Sizes the banner from its load result: it wraps its content on success and drops to height 0
     * on failure, so a failed ad leaves no blank strip.
     */
    private void addBannerAD() {
        mAdView = findViewById(R.id.ad_view);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ViewGroup.LayoutParams params = mAdView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mAdView.setLayoutParams(params);
                if(isDebug) Log.d(LOG_TAG, "Banner onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                ViewGroup.LayoutParams params = mAdView.getLayoutParams();
                params.height = 0;
                mAdView.setLayoutParams(params);
                if(isDebug) Log.d(LOG_TAG, "Banner onAdFailedToLoad " + errorCode);
            }
        });
        AdRequest adRequest = getAdRequest();
        mAdView.loadAd(adRequest);
    }

    /**
     * A plain request with no extras, shared by the banner and the interstitial.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Creates the interstitial once and reuses it afterwards. Every call issues a fresh load, and
     * the listener shows the ad the moment it loads, so each call can put an ad on screen. A
     * failure is only logged.
     */
    public void addInterstitialAD() {
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.ad_interstitial_id));
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                    if (isDebug) Log.d(LOG_TAG, "Interstitial onAdLoaded");
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (isDebug) Log.d(LOG_TAG, "Interstitial onAdFailedToLoad " + errorCode);
                }
            });
        }
        AdRequest adRequest = getAdRequest();
        mInterstitialAd.loadAd(adRequest);
    }

	/**
	 * The URL goes first and the user agent second, because MessageGetter reads its arguments in
	 * that order. The result comes back on the main thread, where it goes to setMessage.
	 */
	private void startMessageGetter() {
		messageGetter = new MessageGetter();
		messageGetter.setOnLoadListener(new MessageGetter.OnLoadListener() {
			@Override
			public void onLoaded(String message, String url) {
				setMessage(message, url);
			}
		});
		messageGetter.execute(
				getString(R.string.base_url),
				getString(R.string.user_agent) + " " + versionName
		);
	}

	@Override
	protected void onDestroy() {
		// A fetch still running must not hold or update this activity once it is gone.
		messageGetter.setOnLoadListener(null);
		super.onDestroy();
	}

	/**
	 * A non-empty message is rendered as HTML, given wrap height and 8 px padding, and made
	 * clickable only when url is non-empty. A null or empty message collapses the view to height 0
	 * with no padding.
	 */
	private void setMessage(String message, final String url) {
		TextView message_tv = findViewById(R.id.attention_message_tv);
		if (message != null && message.length() > 0) {
			message_tv.setText(Html.fromHtml(message));
			if (url != null && url.length() > 0) {
				message_tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					}
				});
			}
			ViewGroup.LayoutParams params =  message_tv.getLayoutParams();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			message_tv.setLayoutParams(params);
			message_tv.setPadding(8, 8, 8, 8);
		}
		else {
			ViewGroup.LayoutParams params =  message_tv.getLayoutParams();
			params.height = 0;
			message_tv.setLayoutParams(params);
			message_tv.setPadding(0, 0, 0, 0);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * The share item opens the chooser, and the item is still passed on to super, whose result is
	 * returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.share) {
			showShareDialog();
		}
		return super.onOptionsItemSelected(item);
	}

	private void showShareDialog() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_url));
		startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
	}

	/**
	 * Each setter replaces the click listener and sets the enabled state, so calling it again with
	 * false disables the button. onCreate calls it with true.
	 */
	public void setRulesButtonListener(boolean enabled) {
		final Button rulesBtn = findViewById(R.id.rules_btn);
		rulesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This is called with a null view before navigating, as are the other menu
				// handlers.
				navigationIconClickListener.onClick(null);
				navigateTo(new CategoryFragment(), true);
				if (isDebug) Log.d(LOG_TAG, "navigateTo Rules");
			}
		});
		rulesBtn.setEnabled(enabled);
	}

	public void setTestButtonListener(boolean enabled) {
		final Button testBtn = findViewById(R.id.test_btn);
		testBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				navigationIconClickListener.onClick(null);
				startTestDialog();
				if (isDebug) Log.d(LOG_TAG, "navigateTo Test");
			}
		});
		testBtn.setEnabled(enabled);
	}

    public void startTestDialog() {
        TestDialogFragment dialog = new TestDialogFragment();
        dialog.show(getSupportFragmentManager(), TestDialogFragment.TAG);
    }

	public void setLitresPartnerListener(boolean enabled) {
	    // The partner link is the URL resource and the partner ID resource joined by "?".
	    final String litresURL = getString(R.string.litres_url) + "?" + getString(R.string.litres_partner_ID);
		final TextView litresBtn = findViewById(R.id.litres_partner_tv);
	    // The view may be absent from the current layout; then nothing is wired.
	    if (litresBtn == null) return;
        litresBtn.setText(Html.fromHtml(getString(R.string.partner_litres)));
		litresBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				navigationIconClickListener.onClick(null);
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(litresURL));
				startActivity(intent);
                if (isDebug) Log.d(LOG_TAG, "Go to Litres " + litresURL);
			}
		});
		litresBtn.setEnabled(enabled);
	}

	public void setReportErrorListener(boolean enabled) {
		final Button reportErrorBtn = findViewById(R.id.report_error_btn);
	    // The method returns early when the layout has no report button.
	    if (reportErrorBtn == null) return;
		reportErrorBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String mailto = getString(R.string.email);
		        sendEmail(mailto);
			}
		});
		reportErrorBtn.setEnabled(enabled);
	}

	/**
	 * ACTION_SENDTO with a mailto URI targets only mail apps. If none resolves, the method does
	 * nothing.
	 */
	public void sendEmail(String mailto) {
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mailto, null));
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Error Report");
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
		    startActivity(sendIntent);
        }
	}

	/**
	 * When the action bar title equals fr.title, fr is detached and reattached instead of
	 * replacing the container. That path never adds a back stack entry, even with addToBackStack
	 * true. For example, a CategoryFragment whose title matches the current title refreshes in
	 * place. One with a different title replaces the content and is added to the back stack.
	 */
	public void navigateTo(CardListFragment fr, boolean addToBackStack) {
		boolean theSame = getSupportActionBar().getTitle().equals(fr.title);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (theSame) {
			transaction.detach(fr).attach(fr);
		}
		else {
			transaction.replace(R.id.container, fr);
		}
		if (addToBackStack && !theSame) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}

	/**
	 * With replace false, fr is detached and reattached in place of a replace, so it must
	 * already be in the fragment manager.
	 */
	public void navigateTo(Fragment fr, boolean addToBackStack, boolean replace) {
	    // Unlike the other overload, the back stack entry is added whenever addToBackStack is
	    // true, whether or not the fragment replaces the content.
	    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (addToBackStack) {
			transaction.addToBackStack(null);
		}
        if (replace) {
            transaction.replace(R.id.container, fr);
        }
        else {
			transaction.detach(fr).attach(fr);
        }
        transaction.commit();
	}

    /**
     * TestFragment replaces the container and goes on the back stack, so Back returns to the
     * previous screen.
     */
    public void runTest() {
        navigateTo(new TestFragment(), true, true);
    }
}
