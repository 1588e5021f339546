/*
 * Shows a one-time dialog that invites the user to join a Telegram channel and opens that channel
 * when the button is pressed. ShowMyMsg checks a stored flag and calls ShowMyMsgIn only while it
 * is still true. ShowMyMsgIn builds the dialog and uses logo for its icon. The positive button
 * goes through GoToTel, which asks goToTelegram for an intent and falls back to an https link if
 * starting that intent throws.
 */
package com.ralmera.msg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.widget.TextView;

public class ads {

    /**
     * Starting the intent can throw, for example an ActivityNotFoundException when no app handles
     * the tg scheme. The catch then opens the https link instead. A failure in that second
     * startActivity is not caught here.
     */
    private static void GoToTel(Context ctx) {
        try {
            ctx.startActivity(goToTelegram(ctx));
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://t.me/examplechannel"));
            ctx.startActivity(intent);
        }
    }

    public static void ShowMyMsg(Context ctx) {
        if (ctx.getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("dontshow", true)) {
            ShowMyMsgIn(ctx);
            // The flag is written only after the dialog has been shown. apply() saves it
            // asynchronously.
            ctx.getSharedPreferences("", Context.MODE_PRIVATE).edit().putBoolean("dontshow", false).apply();
        }
    }

    public static void ShowMyMsgIn(Context ctx) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(ctx);
        mDialog.setIcon(logo(ctx));
        TextView title = new TextView(ctx);
        title.setText("Modded by ExampleModder \u2668\ufe0f");
        title.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        title.setPadding(60,20,20,20);
        // Setting min, max and height all to 200 pins the title bar at 200 pixels, whatever the
        // font size or icon height.
        title.setMinHeight(200);
        title.setMaxHeight(200);
        title.setHeight(200);
        // logo decodes the image again on each call, so the dialog icon and this title drawable
        // are two separate bitmaps.
        title.setCompoundDrawablesWithIntrinsicBounds(logo(ctx), null, null, null);
        title.setCompoundDrawablePadding(20);
        title.setTextSize(20.0f);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setBackgroundColor(Color.parseColor("#10a3f3"));
        title.setTextColor(Color.WHITE);
        mDialog.setCustomTitle(title);
        mDialog.setMessage(Html.fromHtml("برای استفاده از فیلترشکن باید در کانال تلگرامی ما عضو باشید✔"));
        // Back and outside taps cannot close the dialog, so only the two buttons dismiss it.
        mDialog.setCancelable(false);
        mDialog.setPositiveButton(Html.fromHtml("<b><font color=#FF0000>(\uD83C\uDF40عضویت در کانال تلگرام\uD83C\uDF40)</font><b>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoToTel(ctx);
            }
        });
        // The negative button has a null listener, so pressing it only closes the dialog.
        mDialog.setNegativeButton(Html.fromHtml(""), null);
        AlertDialog alertDialog = mDialog.create();
        alertDialog.show();
    }

    // Opens the channel in an installed Telegram client, otherwise via the web link.
    private static Intent goToTelegram(Context mContext) {
        try {
            // getPackageInfo throws when the package is not installed. The nested tries check a
            // second client only after the first is found missing.
            mContext.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
        } catch (Exception e) {
            try {
                mContext.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
            } catch (Exception e1) {
                // This web link is returned only when neither client package is found.
                return new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/examplechannel"));
            }
        }
        try {
            // This is reached when either client is installed. It resolves the channel by its
            // domain name inside the app.
            return new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=examplechannel"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/examplechannel"));
        }
    }

    private static Drawable logo(Context ctx) {
        String logoUrl = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsQAAA7EAZUrDhsAACyPSURBVHhezX0JkBxnleafmXX3oVZLrfu0LkvGtmxhjGXZkg0sYI414ZWYYGCGZbEngmMHGK5ZDHKbM4YgPCwDLMfCEMtpDXgDzLFjGCQsLJ/Yli1bkmVL1mFJ1i11d3VXVWbu+943X1aWqWLBRxNDPxQ30c3FDHbdcbBRcHgT+9kRl9WjTYk6Ng2EHIhB5ODl5vdjZlp/kAVzGpNm//0w0UgfjwSQ/q/ZzMlwqWgRaHNKxFq6tL1TE7dkZk/30i1qmlgLQdHNlppBbr8AyY0OSzRfs+46xfSZbJRKBcS3fDG/ENlNf3bTmyGdPOpAa+t/9vYF5kltO0qA/4P7/DvpOexWmvUZtDj4e5hklwnE5DZNFs82bNbHFTkl6YSnduELVxKoHQnZxCAD5eC/XqIxbCOXcmwbooMEJc3NbUsTqSRFY0iMEOk5zzfrN8//2L+Qbj3nD6wkmsuWrN2F6wdSntcfV3+z99smiN9CQ/shDfy0jIi2PBoMioqVisTH9tTWbBdHGpfaExODKvwjPrFkXi6fK5anfJJNL9TVRc+tdGr7PN4o3PydW3/MC+rOgSBbB1ybW4CknjUCaBq6dEF0PQxdn8tXJHHXPPWpaSbfuBb/c4lM1yR7ncKNbpcxyUaw4UxxuRaYNHvMpHHKcXTMaFMoVThWJnZ0G5AAePhwqdG4A2+hb7quH58TqReQBE0RrGumVnBjWG9HxOTruc/V3QSAGw+bcmGP8d/I8A+wyuHwm6PY+ygZp2Ef0AnA3ocfWSybkidG7JKFjfwjcUJNYpQP4DTFCVMO2pBrlsujotUkDxzat9SHOqk7Sf0cPul7xfTasX6P35dqGisVwJ2rVuBWCMrP1hPDnxVYmNrM4GK6oOBfx+CP/uP7/E63qIJJUT3tH6m2ruZE2phEkg0b1V0ukNiYSLCEpF0RmbijtBxfiQbDL8/a+dSxDevkX0r8OYGmtWhXzgW6hwAqXRtyYq/h4dHCBPEc/yr8Zxmfbsxi3+ujvTf9n+xu61p37Ima5baC5TRRs3Gj6gTP4F3No3Ec/RLfm+Kv6mzYAOZ4oUfPeKG5uSfYaJfc7kGirjbXB6DuHrJAKy50RWJbT3dj/7qjsDjww9fSw9VK3/Muo4f9eSSTj+jk1JGe3qyVirWhmthTJJ1I4siS9Gg0H6CjAO+nP0W0B+lpewu+3vnAD81e50tsGghdYZMnEminK9w82Xj2YaMkQB1KQgG07nLVpjibX32JbW281sc/Myn4Zp6Xzy0ixhq6MK+hucR/F3X+Mpsg28D5gBasSm3tjEx0HyXdbKpm2/ChwT2PvPJzp1st9HmgVbfbDgVGPaUowT3k1J49DLMclZpLoTZAcyn06OL8+P8Z+JcN+C8BcWCW0JysooCXUdQlNHFT+crMGTQFKgDV3cy0mqwnNvhh449qD1BnHqWjcaPJ+b8Pa2Zf5NXPlA+YIbprwvVBk+o4NKsL9BsAR3XljcVX35httEoAKBkAx+2EJnEb0rrbScCtt+pAtg3h0ASu+Prf5PC30PHnt/EXn42Xuxh/15ZoC2jvnkcTPJnWqI8iSxSDv9NIuTx8Y3qQ/IfpWe0ULeQuSrojMPFTjbz3eP5M4zB+9XjevHmNTWtoAeQ+2e0foP2A1L66POjot/KB1uNIeeNsw0T/H2hYHy7GDslBAAAAAElFTkSuQmCC";
        // The part after the first comma is the base64 payload, without the data-URI prefix. The
        // bytes are then decoded into a Bitmap.
        String base64Logo = logoUrl.split(",")[1];
        byte[] decodedString = Base64.decode(base64Logo, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return new BitmapDrawable(ctx.getResources(), decodedByte);
    }
}
