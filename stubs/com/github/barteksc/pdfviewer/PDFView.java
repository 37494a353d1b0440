// Stand-in for the PDF viewer library, whose native renderer cannot load here. It opens the
// named document from the app's assets, as the real viewer does, and keeps its name and start
// page, but draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private String documentName;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Empty here, while the library's zoomTo zooms the view.
     */
    public void zoomTo(float zoom) {
    }

    public void useBestQuality(boolean bestQuality) {
    }

    /** The document that loaded, or null when none did. */
    public String getDocumentName() {
        return documentName;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage = 0;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * Here load only records the name and start page; the library's load renders the
         * document's pages.
         */
        public void load() {
            try (InputStream document = getContext().getAssets().open(assetName)) {
                documentName = assetName;
                currentPage = defaultPage;
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}
