package com.briderio.converteran.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.briderio.converteran.BuildConfig
import com.briderio.converteran.FIRSTYEAR
import com.briderio.converteran.R
import com.briderio.converteran.databinding.AboutBinding
import com.briderio.utility.DateTime
import com.briderio.utility.getColour

class AboutActivity : AppCompatActivity() {
    private lateinit var screen: AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = AboutBinding.inflate(layoutInflater)
        setContentView(screen.root)

        setTitle(R.string.about)
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        // Linkify scans the weblink view's text and turns any web URLs in it into tappable links.
        Linkify.addLinks(screen.weblink, Linkify.WEB_URLS)

        // If the package lookup fails, the version view keeps whatever text the layout gave it.
        try {
            val info = packageManager.getPackageInfo(BuildConfig.APPLICATION_ID, 0)
            screen.version.text = getString(R.string.version, info.versionName)
        }
        catch (ex: PackageManager.NameNotFoundException) {
            // do nothing
        }

        // A single year is shown until the current year passes FIRSTYEAR; after that the text
        // becomes a range in the form "FIRSTYEAR - current year".
        val yearClause = if (DateTime.today().year <= FIRSTYEAR) FIRSTYEAR.toString()
                            else String.format("%d - %d", FIRSTYEAR, DateTime.today().year)
        screen.copyright.text = getString(R.string.copyright, yearClause)

        // The link keeps its layout text but is recoloured and underlined over its full length so
        // it reads as a link.
        val mktLink = screen.mktlink.text.toString()
        val spanText = SpannableString(mktLink)
        screen.mktlink.setTextColor(resources.getColour(R.color.colorSecondary))
        spanText.setSpan(UnderlineSpan(), 0, mktLink.length, 0)
        screen.mktlink.text = spanText

        screen.mktlink.setOnClickListener {
            val mktIntent = Intent(Intent.ACTION_VIEW).apply {
                // Sends an ACTION_VIEW intent with a market: URI, asking the system to open a
                // store search for the publisher query in the URI.
                data = Uri.parse("market://search?q=pub:Example Publisher")
            }
            startActivity(mktIntent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow arrives as android.R.id.home and acts as a back press; other
        // items get the default handling.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
