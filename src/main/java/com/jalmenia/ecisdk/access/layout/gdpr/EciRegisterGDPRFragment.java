/*
 * Builds four GDPR items (service purpose, terms of use, privacy policy and cookies policy) for a
 * BindingRecyclerViewAdapter. It also loads a locale-dependent terms page into a GDPRWebView, and
 * the accept button only becomes usable once that page has been scrolled to its end. A tapped item
 * reaches this fragment through GDPRViewHolderBinder and onViewHolderClick, which forwards the
 * item's HTML to the host. The host, captured in onAttach, also receives the accept and cancel
 * clicks. A progress indicator covers the main container until a page-loaded callback hides it.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.GDPRWebViewClient;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.tools.GDPRTools;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterGdprBinding;

import java.util.ArrayList;
import java.util.List;

public class EciRegisterGDPRFragment extends Fragment implements IGDPRViewHolderListener {

    /**
     * The list is held by the fragment, not the view, so it is kept when only the view is
     * destroyed and recreated.
     */
    private List<GDPRItem> gdprItems;

    private FragmentSdkRegisterGdprBinding binding;

    private IEciGDPRListener eciGdprListener;

    private BindingRecyclerViewAdapter adapter;


    public static EciRegisterGDPRFragment newInstance(int mode) {
        EciRegisterGDPRFragment fragment = new EciRegisterGDPRFragment();
        Bundle args = new Bundle();
        args.putInt(
                "mode",
                mode
        );
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentSdkRegisterGdprBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IEciGDPRListener) {
            eciGdprListener = (IEciGDPRListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The items are built only while the list is null, so a recreated view reuses the same
        // four items in the same order.
        if (gdprItems == null) {
            gdprItems = new ArrayList<>();
            gdprItems.add(
                    new GDPRItem(
                            GDPRTools.getServicePurposeTitle(getContext()),
                            GDPRTools.getServicePurposeHtml(getContext())
                    )
            );
            gdprItems.add(
                    new GDPRItem(
                            GDPRTools.getTermsOfUseTitle(getContext()),
                            GDPRTools.getTermsOfUseHtml(getContext())
                    )
            );
            gdprItems.add(
                    new GDPRItem(
                            GDPRTools.getPrivacyPolicyTitle(getContext()),
                            GDPRTools.getPrivacyPolicyHtml(getContext())
                    )
            );
            gdprItems.add(
                    new GDPRItem(
                            GDPRTools.getCookiesPolicyTitle(getContext()),
                            GDPRTools.getCookiesPolicyHtml(getContext())
                    )
            );

        }

        // A new adapter is made on each view creation. Its binder gets this fragment as listener,
        // so row taps arrive in onViewHolderClick.
        adapter = new BindingRecyclerViewAdapter();
        adapter.registerViewHolderBinders(
                new GDPRViewHolderBinder(
                        GDPRItem.class,
                        this
                )
        );
        adapter.set(gdprItems);
        adapter.notifyDataSetChanged();

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and accept are handed to the host unchanged, so the host must implement
                // IEciGDPRListener.
                eciGdprListener.onCancelGDPRClick();
            }
        });

        binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eciGdprListener.onAcceptGDPRClick();
            }
        });

        // The button starts disabled and grey. Only the bottom-scroll listener in initWebView
        // enables it and swaps in the black selector background.
        binding.acceptButton.setEnabled(false);
        binding.acceptButton.setBackgroundColor(getResources().getColor(R.color.button_disable));

        // The loader is shown before loading starts, and hideLoader runs from the page-loaded
        // callbacks set up in initWebView.
        showLoader();
        initWebView();

    }

    @Override
    public void onViewHolderClick(String html) {
        // Receives the HTML of the tapped row from GDPRViewHolder and asks the host to show it in
        // detail.
        eciGdprListener.onGDPRDetailsClick(html);
    }

    private void showLoader() {
        binding.progressCircular.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the container's layout space, so the screen does not
        // shift when the content appears.
        binding.mainContainer.setVisibility(View.INVISIBLE);
    }

    private void hideLoader() {
        binding.progressCircular.setVisibility(View.GONE);
        binding.mainContainer.setVisibility(View.VISIBLE);
    }

    private void initWebView() {
        // With no activity attached nothing is loaded, so the loader stays visible and the accept
        // button stays disabled.
        if (getActivity() != null) {
            binding.webView.getSettings();
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.getSettings().setDisplayZoomControls(false);
            // This replaces the GDPRWebViewClient installed by GDPRWebView.init with one bound to
            // the activity. Its page-loaded callback hides the loader.
            binding.webView.setWebViewClient(
                    new GDPRWebViewClient(
                            getActivity(),
                            new GDPRWebViewClient.OnPageLoadedListener() {
                                @Override
                                public void onPageLoaded() {
                                    hideLoader();
                                }
                            }
                    )
            );

            // Clearing the cache and history makes each visit fetch the page fresh, and leaves no
            // earlier pages to go back to.
            binding.webView.clearCache(true);
            binding.webView.clearHistory();

            binding.webView.getSettings().setJavaScriptEnabled(true);

            String url;

            // Only the Spanish locale gets the Spanish page; every other locale value loads the
            // Portuguese one.
            if (ECISDK.locale.equals(LocaleECI.es)) {
                url = "https://account.store.example/informacion-del-servicio-y-proteccion-de-datos-de-caracter-personal/?modal=1&app=true&locale=es";
            } else {
                url = "https://account-pt.store.example/informacoes-sobre-o-servico-e-proteccao-de-dados-de-caracter-pessoal/?modal=1&app=true&locale=pt";
            }

            // The accept button is only enabled once the user has scrolled to the end of the text
            binding.webView.setOnBottomScrollReachedListener(new GDPRWebView.OnBottomScrollReachedListener() {
                @Override
                public void onBottomScrollReached() {
                    // This can fire many times, from every scroll event near the bottom and from
                    // each draw of a page too short to scroll. Repeating it only sets the same
                    // state again.
                    binding.acceptButton.setEnabled(true);
                    binding.acceptButton.setBackground(getResources().getDrawable(R.drawable.selector_black_button));
                }
            });
            binding.webView.setOnPageLoadedListener(new GDPRWebView.OnPageLoadedListener() {
                @Override
                public void onPageLoaded() {
                    hideLoader();
                }
            });
            // Loading starts only after the client and both listeners are in place, so no early
            // callback is missed.
            binding.webView.loadUrl(url);
        }
    }
}
