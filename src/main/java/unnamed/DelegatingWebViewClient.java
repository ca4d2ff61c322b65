package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ironsource.sdk.controller.OpenUrlActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public final class DelegatingWebViewClient extends android.webkit.WebViewClient {
    /**
     * Host object whose runtime type must match kind: AdViewErrorListener for 0, GameWebView for
     * 1, OpenUrlActivity for 2, t0 for 3, ConsentFormView for 4, WebViewClient for 5, AdFrameView
     * for 6.
     */
    public final Object delegate;
    // Selects the host this client serves; kind 5 forwards every callback to a wrapped WebViewClient.
    public final byte kind;

    /**
     * Fixes kind to 4 and rejects a null consent view up front; the other two constructors store
     * whatever delegate they get without checking it.
     */
    public DelegatingWebViewClient(ConsentFormView delegate) {
        this.kind = 4;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Stores kind and delegate exactly as given; nothing here checks that the delegate's type fits
     * the kind.
     */
    public DelegatingWebViewClient(byte kind, Object delegate, boolean dummy) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Same effect as the constructor above, with the arguments in the opposite order.
     */
    public DelegatingWebViewClient(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Passes the fixed prefix, the callback name, the " Status code: " label and the code, in that
     * order, to StringConcat.of; kind 0 error callbacks use the name to tell which callback fired.
     */
    public static String buildLoadErrorMessage(String method, String code) {
        return StringConcat.of("ISNAdViewWebClient | External Adunit failed to load.", method, " Status code: ", code);
    }

    /**
     * Only kind 5 overrides this callback; every other kind keeps the base behaviour. The same
     * split applies to each callback below that has only a case 5.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).doUpdateVisitedHistory(view, url, isReload);
                break;
            default:
                super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).onFormResubmission(view, dontResend, resend);
                break;
            default:
                super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (kind) {
            case 4:
                ConsentFormView consentView = (ConsentFormView) delegate;
                // The null check comes before startsWith, so a null url is ignored instead of
                // throwing.
                if (url != null && url.startsWith("consent://")) {
                    consentView.controller.handleConsentUrl(url);
                }
                break;
            case 5:
                ((android.webkit.WebViewClient) delegate).onLoadResource(view, url);
                break;
            default:
                super.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).onPageCommitVisible(view, url);
                break;
            default:
                super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 1:
                // Super runs first, then a ConsumeRetryTask carrying the url is handed to the
                // activity's c method; the cast requires the GameWebView to have been created with
                // a Cocos2dxActivity as its context.
                super.onPageFinished(view, url);
                GameWebView gameWebView = (GameWebView) delegate;
                Cocos2dxActivity cocos2dxActivity = (Cocos2dxActivity) gameWebView.getContext();
                cocos2dxActivity.c(new ConsumeRetryTask(this, false, url, (byte) 4));
                break;
            case 2:
                super.onPageFinished(view, url);
                OpenUrlActivity openUrlActivity = (OpenUrlActivity) delegate;
                // Field d becomes visible in onPageStarted and invisible here, so it shows only
                // while a page is loading.
                openUrlActivity.d.setVisibility(View.INVISIBLE);
                break;
            case 3:
                // getClass on each argument is a null check: a null view or url throws
                // NullPointerException before anything else runs.
                view.getClass();
                url.getClass();
                super.onPageFinished(view, url);
                com.facebook.internal.t0 fbDialog = (com.facebook.internal.t0) delegate;
                // While k is false, the dialog in f_2 is dismissed here and shown again in
                // onPageStarted, so it is up only between page start and finish.
                if (!fbDialog.k) {
                    Dialog dialog = fbDialog.f_2;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                View backgroundView = fbDialog.h;
                if (backgroundView != null) {
                    // Colour 0 is fully transparent ARGB, so h's background is cleared once the
                    // page has loaded.
                    backgroundView.setBackgroundColor(0);
                }
                View contentView = fbDialog.e;
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
                ImageView imageView = fbDialog.g;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                // l is set on every finished page, after h, e and g have been updated.
                fbDialog.l = true;
                break;
            case 4:
                ConsentFormView consentView = (ConsentFormView) delegate;
                // wallLoaded turns true once and stays true, so the log line appears only for the
                // first finished page; kind 4 never calls super here.
                if (!consentView.wallLoaded) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    consentView.wallLoaded = true;
                }
                break;
            case 5:
                ((android.webkit.WebViewClient) delegate).onPageFinished(view, url);
                break;
            default:
                super.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind) {
            case 2:
                super.onPageStarted(view, url, favicon);
                OpenUrlActivity openUrlActivity = (OpenUrlActivity) delegate;
                openUrlActivity.d.setVisibility(View.VISIBLE);
                break;
            case 3:
                view.getClass();
                url.getClass();
                // Logs the url before super runs; the null checks just above make sure the url is
                // non-null.
                DebugLog.log(url, "Webview loading URL: ");
                super.onPageStarted(view, url, favicon);
                com.facebook.internal.t0 fbDialog = (com.facebook.internal.t0) delegate;
                // Mirrors onPageFinished: the same k check decides whether f_2 is shown.
                if (!fbDialog.k) {
                    Dialog dialog = fbDialog.f_2;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                break;
            case 5:
                ((android.webkit.WebViewClient) delegate).onPageStarted(view, url, favicon);
                break;
            default:
                super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).onReceivedClientCertRequest(view, request);
                break;
            default:
                super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) {
            case 0:
                try {
                    // Example: errorCode -2 gives a message with the prefix, then "onReceivedError
                    // Status code: -2". Anything the listener throws is reported and logged at
                    // INTERNAL, and super still runs afterwards.
                    String msg = buildLoadErrorMessage("onReceivedError", String.valueOf(errorCode));
                    ((AdViewErrorListener) delegate).onLoadError(msg);
                } catch (Exception e) {
                    ErrorReporter.instance.report(e);
                    ErrorLevel.INTERNAL.log(e.toString());
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            case 1:
                super.onReceivedError(view, errorCode, description, failingUrl);
                GameWebView gameWebView = (GameWebView) delegate;
                Cocos2dxActivity cocos2dxActivity = (Cocos2dxActivity) gameWebView.getContext();
                // Same hand-off as in onPageFinished, but with a PageErrorTask that carries the
                // failing URL.
                cocos2dxActivity.c(new PageErrorTask(this, false, failingUrl, (byte) 5));
                break;
            case 2:
                super.onReceivedError(view, errorCode, description, failingUrl);
                try {
                    // getClass throws if getInstance returns null; the catch below handles that
                    // along with any other Throwable.
                    SdkUtils.getInstance().getClass();
                    JSONObject curl = SdkConfig.current().optJSONObject("curlError");
                    // With no "curlError" object, an empty one is used, so "enabled" reads false
                    // and the whole block is skipped.
                    if (curl == null) {
                        curl = new JSONObject();
                    }
                    if (curl.optBoolean("enabled", false)) {
                        // When the feature is enabled, both "reportController" and "closeActivity"
                        // default to true, so a bare {"enabled":true} reports the error to c, if c
                        // is set, and then finishes the activity.
                        boolean reportController = curl.optBoolean("reportController", true);
                        OpenUrlActivity openUrlActivity = (OpenUrlActivity) delegate;
                        if (reportController) {
                            ConnectivityManagerHolder controller = openUrlActivity.c;
                            if (controller != null) {
                                controller.reportError(description, failingUrl);
                            }
                        }
                        if (curl.optBoolean("closeActivity", true)) {
                            openUrlActivity.finish();
                        }
                    }
                } catch (Throwable th) {
                    ErrorReporter.instance.report(th);
                }
                break;
            case 3:
                // Null checks as in onPageStarted; here description and failingUrl must be
                // non-null as well.
                view.getClass();
                description.getClass();
                failingUrl.getClass();
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((com.facebook.internal.t0) delegate).e(new com.facebook.q(description, errorCode, failingUrl));
                break;
            case 4:
                // Example: code -2, url U and description D give "WebResourceError(-2, U): D",
                // wrapped in a ConsentFormError with code 2 and sent to the controller's error
                // listener; kind 4 never calls super here.
                String formatted = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
                ConsentFormController controller = ((ConsentFormView) delegate).controller;
                ConsentFormError formError = new ConsentFormError(2, formatted);
                controller.errorListener.onError(formError);
                break;
            case 5:
                ((android.webkit.WebViewClient) delegate).onReceivedError(view, errorCode, description, failingUrl);
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, android.webkit.HttpAuthHandler httpAuthHandler, String host, String realm) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).onReceivedHttpAuthRequest(view, httpAuthHandler, host, realm);
                break;
            default:
                super.onReceivedHttpAuthRequest(view, httpAuthHandler, host, realm);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (kind) {
            case 0:
                try {
                    // The HTTP status is reported the same way as network errors. Example: a 404
                    // response gives a message ending "onReceivedHttpError Status code: 404".
                    String msg = buildLoadErrorMessage("onReceivedHttpError", String.valueOf(errorResponse.getStatusCode()));
                    ((AdViewErrorListener) delegate).onLoadError(msg);
                } catch (Exception e) {
                    ErrorReporter.instance.report(e);
                    ErrorLevel.INTERNAL.log(e.toString());
                }
                super.onReceivedHttpError(view, request, errorResponse);
                break;
            case 5:
                ((android.webkit.WebViewClient) delegate).onReceivedHttpError(view, request, errorResponse);
                break;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).onReceivedLoginRequest(view, realm, account, args);
                break;
            default:
                super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, SslError error) {
        switch (kind) {
            case 3:
                view.getClass();
                handler.getClass();
                error.getClass();
                super.onReceivedSslError(view, handler, error);
                // The handler is cancelled, so the page does not load over the failing
                // certificate, and the delegate's e method then receives a q with code -11 and no
                // description or URL.
                handler.cancel();
                ((com.facebook.internal.t0) delegate).e(new com.facebook.q(null, -11, null));
                break;
            case 5:
                ((android.webkit.WebViewClient) delegate).onReceivedSslError(view, handler, error);
                break;
            default:
                super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Returning true tells the WebView the app has dealt with the lost renderer, so the app
        // process keeps running; the base implementation returns false.
        switch (kind) {
            case 0:
                try {
                    // didCrash is true for a crash and false when the system killed the renderer,
                    // and it picks which message goes to the listener. True is returned even if
                    // the listener throws.
                    NetworkLogger.log("A8", "Chromium process crashed - detail.didCrash():" + detail.didCrash());
                    String message = detail.didCrash() ? "Render process was observed to crash" : "Render process was killed by the system";
                    AdViewErrorListener listener = (AdViewErrorListener) delegate;
                    listener.onRendererGone(message);
                } catch (Exception e) {
                    ErrorReporter.instance.report(e);
                    ErrorLevel.INTERNAL.log(e.toString());
                }
                return true;
            case 2:
                NetworkLogger.log("OpenUrlActivity", "Chromium process crashed - detail.didCrash():" + detail.didCrash());
                OpenUrlActivity openUrlActivity = (OpenUrlActivity) delegate;
                // The activity is closed on renderer loss, because its WebView can no longer be
                // used.
                openUrlActivity.finish();
                return true;
            case 4:
                if (view != null) {
                    // true != didCrash() is the same as !didCrash(): a renderer the system killed
                    // gives "was stopped by system", a crashed one gives "crashed".
                    String reason = true != detail.didCrash() ? "was stopped by system" : "crashed";
                    int priority = detail.rendererPriorityAtExit();
                    Log.w("UserMessagingPlatform", "WebView render process " + reason + ". Renderer priority at exit: " + priority);
                    // The dead WebView is removed from its parent before being destroyed, so the
                    // layout stops holding it; with a null view nothing happens, and true is still
                    // returned.
                    ViewGroup wall = (ViewGroup) view.getParent();
                    if (wall != null) {
                        wall.removeView(view);
                    }
                    view.destroy();
                }
                return true;
            case 5:
                // Kind 5 returns the wrapped client's answer unchanged, so the wrapped client
                // decides whether the process survives.
                return ((android.webkit.WebViewClient) delegate).onRenderProcessGone(view, detail);
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).onSafeBrowsingHit(view, request, threatType, callback);
                break;
            default:
                super.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).onScaleChanged(view, oldScale, newScale);
                break;
            default:
                super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        switch (kind) {
            case 5:
                ((android.webkit.WebViewClient) delegate).onUnhandledKeyEvent(view, event);
                break;
            default:
                super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (kind) {
            case 5:
                // A null result lets the WebView fetch the resource normally; kind 5 lets the
                // wrapped client supply the response instead.
                return ((android.webkit.WebViewClient) delegate).shouldInterceptRequest(view, url);
            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 5:
                return ((android.webkit.WebViewClient) delegate).shouldInterceptRequest(view, request);
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        switch (kind) {
            case 5:
                return ((android.webkit.WebViewClient) delegate).shouldOverrideKeyEvent(view, event);
            default:
                return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The default false means "let the WebView load the URL"; each case sets handled, except
        // case 1 on a scheme match, which returns true at once.
        boolean handled = false;
        switch (kind) {
            case 1:
                GameWebView gameWebView = (GameWebView) delegate;
                Cocos2dxActivity cocos2dxActivity = (Cocos2dxActivity) gameWebView.getContext();
                try {
                    // URI.create throws on malformed input, and getScheme() is null for a relative
                    // URI, so equals throws too; the catch logs both and falls through to the
                    // latch path.
                    URI uri = URI.create(url);
                    if (uri != null) {
                        String scheme = gameWebView.scheme;
                        // A URL whose scheme equals the GameWebView's scheme never loads in the
                        // WebView: a BackgroundTask with the URL is handed to c and true is
                        // returned at once.
                        if (uri.getScheme().equals(scheme)) {
                            cocos2dxActivity.c(new BackgroundTask(this, false, url, (byte) 4));
                            return true;
                        }
                    }
                } catch (Exception e) {
                    Log.d("Cocos2dxWebViewHelper", "Failed to create URI from url");
                }
                // The calling thread blocks until the latch reaches zero. The answer is whatever
                // result[0] holds when await returns, which is true if the LoadDecisionTask never
                // changed it. If the wait is interrupted, the current value is used.
                boolean[] result = {true};
                CountDownLatch latch = new CountDownLatch(1);
                cocos2dxActivity.c(new LoadDecisionTask(latch, result, gameWebView.viewTag, url));
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    Log.d("Cocos2dxWebViewHelper", "'shouldOverrideUrlLoading' failed");
                }
                handled = result[0];
                break;
            case 2:
                // Each entry is a URL pattern, and the config flag "clickCheck" picks how entries
                // are matched against url.
                ArrayList clickThroughBlocks = AdStateHandler.getInstance().getInterceptedUrls();
                SdkUtils.getInstance().getClass();
                JSONObject controllerConfig = SdkConfig.current();
                if (controllerConfig == null) {
                    controllerConfig = new JSONObject();
                }
                if (controllerConfig.optBoolean("clickCheck", false)) {
                    if (!clickThroughBlocks.isEmpty()) {
                        for (Object adUrlString : clickThroughBlocks) {
                            String toCheck = (String) adUrlString;
                            if (url == null || !StringsKt.startsWith(url, toCheck, false)) {
                            } else {
                                handled = true;
                                break;
                            }
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    // Without clickCheck, an entry matches when url contains it anywhere, and the
                    // loop stops at the first match. An empty list leaves handled false.
                    Iterator blockIterator = clickThroughBlocks.iterator();
                    while (blockIterator.hasNext()) {
                        String toCheck = (String) blockIterator.next();
                        if (url == null || !StringExtensions.contains(url, toCheck, false)) {
                            handled = false;
                        } else {
                            handled = true;
                            break;
                        }
                    }
                }
                if (handled) {
                    try {
                        // On a match, the URL is opened through LogWrapper and c gets an
                        // "interceptedUrlToStore" message. If c is null, getClass throws and the
                        // catch reports instead.
                        LogWrapper.openUrl((OpenUrlActivity) delegate, url);
                        ConnectivityManagerHolder controller = ((OpenUrlActivity) delegate).c;
                        controller.getClass();
                        controller.sendMessage(ConnectivityManagerHolder.buildMessage("interceptedUrlToStore"));
                    } catch (Exception exception) {
                        ErrorReporter.instance.report(exception);
                        StringBuilder reason = new StringBuilder();
                        // ActivityNotFoundException gets its own reason text; any other exception
                        // gets the generic one, and both go to c only when c is non-null.
                        if (exception instanceof ActivityNotFoundException) {
                            reason.append("no activity to handle url");
                        } else {
                            reason.append("activity failed to open with unspecified reason");
                        }
                        ConnectivityManagerHolder controller = ((OpenUrlActivity) delegate).c;
                        if (controller != null) {
                            controller.reportError(reason.toString(), url);
                        }
                    }
                    ((OpenUrlActivity) delegate).finish();
                    handled = true;
                } else {
                    handled = super.shouldOverrideUrlLoading(view, url);
                }
                break;
            case 3:
                com.facebook.internal.t0 fbDialog = (com.facebook.internal.t0) delegate;
                view.getClass();
                url.getClass();
                DebugLog.log(url, "Redirect URL: ");
                Uri redirectUri = Uri.parse(url);
                boolean isDialogRedirect = false;
                // Matches paths like "/dialog/oauth" or "/v12.0/dialog/oauth": an optional version
                // segment, then "dialog/".
                if (redirectUri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", redirectUri.getPath())) {
                    isDialogRedirect = true;
                }
                // URLs starting with the delegate's c field are parsed by its c method into a
                // Bundle, and this branch always returns true, so the WebView never loads them.
                if (StringsKt.startsWith(url, fbDialog.c, false)) {
                    Bundle values = fbDialog.c(url);
                    // Each error field has fallbacks: "error" then "error_type"; "error_msg", then
                    // "error_message", then "error_description".
                    String error = values.getString("error");
                    if (error == null) {
                        error = values.getString("error_type");
                    }
                    String errorMessage = values.getString("error_msg");
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_message");
                    }
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_description");
                    }
                    String errorCodeString = values.getString("error_code");
                    // errorCode stays -1 when error_code is absent, when m0.A returns true for it,
                    // or when it fails to parse. Example: "error_code=abc" throws
                    // NumberFormatException, which is swallowed, leaving -1.
                    int errorCode = -1;
                    if (errorCodeString != null) {
                        if (!com.facebook.internal.m0.A(errorCodeString)) {
                            try {
                                errorCode = Integer.parseInt(errorCodeString);
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                    // When m0.A holds for both error fields and there is no code, the values go to
                    // listener d at most once: j_2 is set before the call, so a repeated redirect
                    // is ignored, and the dialog is then dismissed.
                    if (com.facebook.internal.m0.A(error) && com.facebook.internal.m0.A(errorMessage) && errorCode == -1) {
                        com.facebook.internal.p0 listener = fbDialog.d;
                        if (listener != null) {
                            if (!fbDialog.j_2) {
                                fbDialog.j_2 = true;
                                listener.a(values, null);
                                fbDialog.dismiss();
                            }
                        }
                    } else if (error != null
                            && (error.equals("access_denied") || error.equals("OAuthAccessDeniedException"))) {
                        fbDialog.cancel();
                    } else if (errorCode == 4201) {
                        fbDialog.cancel();
                    } else {
                        // Any other combination becomes a v carrying the code, error and message,
                        // wrapped in an a0 and passed to the delegate's e method.
                        com.facebook.v requestError = new com.facebook.v(errorCode, error, errorMessage);
                        fbDialog.e(new com.facebook.a0(requestError, errorMessage));
                    }
                    handled = true;
                } else if (StringsKt.startsWith(url, "fbconnect://cancel", false)) {
                    fbDialog.cancel();
                    handled = true;
                } else if (isDialogRedirect || StringExtensions.contains(url, "touch", false)) {
                    handled = false;
                } else {
                    try {
                        // Every other URL goes to an external VIEW activity; if none can handle
                        // it, false lets the WebView load it itself.
                        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", Uri.parse(url));
                        fbDialog.getContext().startActivity(intent);
                        handled = true;
                    } catch (ActivityNotFoundException e) {
                        handled = false;
                    }
                }
                break;
            case 4:
                ConsentFormView host = (ConsentFormView) delegate;
                if (url != null && url.startsWith("consent://")) {
                    host.controller.handleConsentUrl(url);
                    handled = true;
                }
                break;
            case 5:
                // UrlFilter is consulted first; when it claims the URL, true is returned and the
                // wrapped client is never asked.
                handled = UrlFilter.isHandled(url) ? true : ((android.webkit.WebViewClient) delegate).shouldOverrideUrlLoading(view, url);
                break;
            case 6:
                AdFrameView adFrame = (AdFrameView) delegate;
                Context context = adFrame.context;
                handled = true;
                if (url.startsWith(adFrame.getBaseUrl())) {
                    handled = false;
                } else if (url.startsWith("gmsg://noAdLoaded")) {
                    // Each listener call has its own try, so a RemoteException from onFailure does
                    // not skip onFailureCode; resize(0) then collapses the frame.
                    try {
                        AdFrameListener listener = adFrame.listener;
                        if (listener != null) {
                            listener.onFailure(ErrorMapper.create(3, null, null));
                        }
                    } catch (RemoteException e) {
                        LogUtil.error("#007 Could not call remote method.", e);
                    }
                    try {
                        AdFrameListener listener = adFrame.listener;
                        if (listener != null) {
                            listener.onFailureCode(3);
                        }
                    } catch (RemoteException e) {
                        LogUtil.error("#007 Could not call remote method.", e);
                    }
                    adFrame.resize(0);
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                    // Same pattern as noAdLoaded, but with ErrorMapper code 1 and failure code 0.
                    try {
                        AdFrameListener listener = adFrame.listener;
                        if (listener != null) {
                            listener.onFailure(ErrorMapper.create(1, null, null));
                        }
                    } catch (RemoteException e) {
                        LogUtil.error("#007 Could not call remote method.", e);
                    }
                    try {
                        AdFrameListener listener = adFrame.listener;
                        if (listener != null) {
                            listener.onFailureCode(0);
                        }
                    } catch (RemoteException e) {
                        LogUtil.error("#007 Could not call remote method.", e);
                    }
                    adFrame.resize(0);
                } else if (url.startsWith("gmsg://adResized")) {
                    try {
                        AdFrameListener listener = adFrame.listener;
                        if (listener != null) {
                            listener.onResized();
                        }
                    } catch (RemoteException e) {
                        LogUtil.error("#007 Could not call remote method.", e);
                    }
                    Uri heightUri = Uri.parse(url);
                    String heightString = heightUri.getQueryParameter("height");
                    int height = 0;
                    if (!TextUtils.isEmpty(heightString)) {
                        try {
                            height = DisplayUtils.dpToPx(context, Integer.parseInt(heightString));
                        } catch (NumberFormatException e) {
                            height = 0;
                        }
                    }
                    adFrame.resize(height);
                } else if (!url.startsWith("gmsg://")) {
                    try {
                        AdFrameListener listener = adFrame.listener;
                        if (listener != null) {
                            listener.onClicked();
                            adFrame.listener.onLeftApplication();
                        }
                    } catch (RemoteException e) {
                        LogUtil.error("#007 Could not call remote method.", e);
                    }
                    Intent httpIntent = new Intent("android.intent.action.VIEW");
                    httpIntent.setData(Uri.parse(url));
                    context.startActivity(httpIntent);
                }
                break;
            default:
                handled = super.shouldOverrideUrlLoading(view, url);
        }
        return handled;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default true matters only for kinds 4 and 5. Every other kind takes the base
        // implementation, which on the platform calls the String overload above, so those kinds
        // still reach their own URL logic.
        boolean handled = true;
        switch (kind) {
            case 4:
                String url = request.getUrl().toString();
                ConsentFormView consentView = (ConsentFormView) delegate;
                if (url == null || !url.startsWith("consent://")) {
                    handled = false;
                } else {
                    consentView.controller.handleConsentUrl(url);
                }
                break;
            case 5:
                Uri requestUri = request.getUrl();
                // Same UrlFilter short-circuit as the String overload, but the wrapped client
                // receives the full request object.
                handled = UrlFilter.isHandled(requestUri.toString())
                        ? true
                        : ((android.webkit.WebViewClient) delegate).shouldOverrideUrlLoading(view, request);
                break;
            default:
                handled = super.shouldOverrideUrlLoading(view, request);
        }
        return handled;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (kind) {
            case 0:
                try {
                    int errorCode = error.getErrorCode();
                    // "onReceivedErrorM" marks this overload apart from the legacy one. For
                    // main-frame requests, the base call below also reaches the legacy
                    // onReceivedError, which for kind 0 sends a second message labelled
                    // "onReceivedError".
                    String msg = buildLoadErrorMessage("onReceivedErrorM", String.valueOf(errorCode));
                    ((AdViewErrorListener) delegate).onLoadError(msg);
                } catch (Exception e) {
                    ErrorReporter.instance.report(e);
                    ErrorLevel.INTERNAL.log(e.toString());
                }
                super.onReceivedError(view, request, error);
                break;
            case 5:
                ((android.webkit.WebViewClient) delegate).onReceivedError(view, request, error);
                break;
            case 6:
                // Kind 6 reports a failure for every resource error, main frame or not, with code
                // 1 and failure code 0 in separate tries, and never calls super.
                AdFrameView adFrame = (AdFrameView) delegate;
                try {
                    AdFrameListener listener = adFrame.listener;
                    if (listener != null) {
                        listener.onFailure(ErrorMapper.create(1, null, null));
                    }
                } catch (RemoteException e) {
                    LogUtil.error("#007 Could not call remote method.", e);
                }
                try {
                    AdFrameListener listener = adFrame.listener;
                    if (listener != null) {
                        listener.onFailureCode(0);
                    }
                } catch (RemoteException e) {
                    LogUtil.error("#007 Could not call remote method.", e);
                }
                break;
            default:
                super.onReceivedError(view, request, error);
        }
    }
}
