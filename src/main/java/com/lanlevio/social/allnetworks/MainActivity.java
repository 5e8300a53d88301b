/*
 * Builds a searchable list of sites from three parallel arrays, wraps each row in a Model and
 * hands the list to ListViewAdapter, whose filter runs on every keystroke in the search box. The
 * action bar and a navigation drawer send menu choices to small helpers that open store pages,
 * share text, show dialogs or start the about and privacy screens. A connectivity check at the end
 * of onCreate offers a retry that relaunches the activity. Back, the exit menu item and the drawer
 * exit item all end in a confirmation dialog whose yes button finishes the activity and stops the
 * process.
 */
package com.lanlevio.social.allnetworks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Acts as its own drawer listener, so the drawer and the options menu call the same private
 * helpers and share and exit behave the same from either entry point.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced in onCreate before use, so the adapter always receives the list built from the
     * arrays there rather than this first instance.
     */
    ArrayList<Model> arrayList=new ArrayList<>();
    /**
     * Shared between onCreate and the TextWatcher, which calls its filter on each edit of the
     * search box.
     */
    ListViewAdapter adapter;
    ListView listView;
    EditText editText;
    Button deleteButon;
    AdView adView;
    private ActionBar actionBar;
    private Menu optionsMenu;
    private DrawerLayout mDrawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle mToggle;
    /**
     * Parallel arrays indexed together by the loop in onCreate; entry i of each forms one row, so
     * a new site needs an entry at the same position in all three.
     */
    String title[];
    String description[];
    int icon[];

    /**
     * Sets up the drawer, ad, action bar, list and search listeners in that order, then checks
     * connectivity last so any warning dialog opens over a fully built screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDrawerLayout = findViewById(R.id.drawerLayout);
        // Links the drawer to the action bar's home button; the two string resources serve as the
        // accessibility descriptions for the open and closed states.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.ac, R.string.kapat);
        mDrawerLayout.addDrawerListener(mToggle);
        // Draws the indicator to match the drawer's current open or closed state right after the
        // listener is attached.
        mToggle.syncState();
        // Shows the home button whose clicks reach mToggle through onOptionsItemSelected, where
        // they open or close the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Requests a banner ad with a default request as soon as the screen is built; loadAd
        // returns at once and the ad arrives later.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        // Fixed English title set in code rather than from a string resource, so it replaces the
        // activity label shown in the bar.
        actionBar.setTitle("Social Media List");

        title=new String[]{"Instagram","Facebook","Twitter","Snapchat","Youtube","Linkedin","Google plus","Pinterest",
                "Skype","Vk","Okcupid","Foursquare","Myspace","Tinder","Lovoo","Renren","Mocospace","Flipboard","Deviantart","Hitwe"
                ,"Path","Mamba","Meetme","HipChat","Waplog","Mingle2","WolframAlpha","Periscope","Wayn","Meetup",
                "My Yahoo","Yahoo Mail","Qzone","Ask","Zoosk","Badoo","Mylife","Hoott","Buzzfeed",
                "Slack","Quora","Cyworld","Viadeo","Xing","Topface","Vimeo","Netflix","Reddit","We Heart It",
                "Fandango","Digg","Twoo","Odnoklassniki","Gmail","Outlook","Mail.com","Office 365","Mail.ru","Yandex","Yelp","Tango","Weibo","Ebay","Evernote","Tumblr","Dropbox","Flickr","Hangouts",
                "Dailymotion","9Gag","Behance","WordPress","Skout","Wikipedia","Blogger","Zorpia","Spotify","Soundcloud","Stumbleupon","Tuenti",
                "LifeHacker","Grape","Classmate","Flixster","Skyrock","Habbo","Fotolog","BlackPlanet","Box","Last.fm",
                "Noysi","Travian","Livejournal","GirlsaskGuys","ProductHunt","Snapfish","Photobucket","KiwiBox","CafeMom","Mymfb",
                "Care2","FunnyOrDie","Plurk","About.me","Pocket","Booking","AccuWeather","Tripadvisor","Nextdoor","Delicious",
                "Dribbble","500px","Basecamp","Instapaper","Drive","CouchSurfing","StackOverflow","GaiaOnline"};

        description=new String[]{"Capture and share the worlds moments","Facebook - The Online social network",
                "Social microblogging with tweets","Popular social network","Largest video sharing site",
                "Social network for working professionals","Social network from Google","Discover things you love","One of the largest chat sites","Russian social network",
                "Meet people online","Discover places to go with friends","Where people come to connect","Match according to locus","Meet new people","Everyone's Web Site","Chat and meet new people","News aggregator and social networking","Where art meets application","Meet new people",
                "Meet people online","Ideal for a romantic getaway","Meet new people and chat online","Meet new friends","location-based friendship application","Meet someone today with Mingle2","Mathematical knowledge engine","Explore the world through the eyes of somebody else.",
                "Information sharing and friendship","Discover meet up groups","Have the most users in the world","Yahoo email!","Social networking practice - Chinese","Ask and answer","Dating application","Meet, chat, flirt with people",
                "Find people from your past","Social media chat network","Video, Onedio-style content","Cloud-based team collaboration","most useful question-answer app","Social sharing site - South Korea",
                "Professional business network and career site","Social network for working professionals","Easily Make Friends!","Video sharing site","Watch Netflix movies & TV shows online","The front page of the internet","Discover beautiful images",
                "Buy movie tickets in advance, watch trailers, read movie reviews","What the internet is talking about","Meet new people","Classmates - Russian","Email from Google 15GB","Outlook/Hotmail/Live email","Free unlimited storage from mail.com",
                "Microsoft Office 365 email","Mail.ru email - Russian","Yandex email - Russian","Find/Review local businesses","One of the most popular messaging apps","Chinese microblog website","The largest auction-style shopping site on the Internet","A note taking application","Post anything from anywhere","Cloud-based file-sharing platform",
                "Flickr photo sharing - Yahoo","Messaging and video calling platform","Video sharing and monitoring platform","Online social media that manages their platform","Showcase and discover the latest work from top online portfolios","Personal broadcasting system",
                "Meet new friends","Wikipedia is a free online encyclopedia","Web site that allows blog opening","Meet new people","All the music you need","Listen to free music and podcasts on SoundCloud",
                "Discover from the internet","Spanish Facebook","A web blog that shares interesting information","The most advanced team chat meets enterprise search.","Your high school class, all in one place",
                "Discover new movies, learn about movies","Create a friend network and share photos, videos and gadgets","The biggest world of the world","Fotolog is the world's leading photo-blogging and social networking website.",
                "The largest free African American community in the world.","Simple file sharing to building custom apps.","Music proposition system","Real-time conversations, unlimited cloud storage and a task manager. "
                ,"A kind of strategy and war game","Internet users can write a blog or column or keep a journal","Social community where you can ask questions and share ideas","Discover that everyone's talking about.",
                "Digital photo printing service ","Image hosting and video hosting website","Social networking platform","Mother's meeting place","People use MyMFB to keep up with friends","Social networking website",
                "Comedy video website","Is a free social networking and micro-blogging service ","About Me","Is an platform that allows you to read in a suitable format that aims to show the text",
                "Check out the hotel reviews and meet all budgets","Weather forecast, local to international","The world's largest travel site","Is the free private social network for your neighborhood community.","Online social bookmarking site",
                "It is your best source to discover and connect with designers around the world.","An online photo site","Project management and team communication platform","Bookmarking service that allows web content to be saved","File storage and synchronization service",
                "An international hospitality service","Information sharing platform","Online game featuring social networking, forums and virtual world"};

        // Drawable ids are numbered in the same order as title, so icon[i] is the image for
        // title[i].
        icon=new int[]{R.drawable.default1,R.drawable.default2,R.drawable.default3,R.drawable.default4,R.drawable.default5,R.drawable.default6,R.drawable.default7,R.drawable.default8,R.drawable.default9,
                R.drawable.default10,R.drawable.default11,R.drawable.default12,R.drawable.default13, R.drawable.default14,R.drawable.default15,R.drawable.default16,R.drawable.default17,R.drawable.default18
                ,R.drawable.default19 ,R.drawable.default20 ,R.drawable.default21 ,R.drawable.default22 ,R.drawable.default23 ,R.drawable.default24 ,R.drawable.default25 ,R.drawable.default26 ,R.drawable.default27 ,R.drawable.default28
                ,R.drawable.default29 ,R.drawable.default30 ,R.drawable.default31 ,R.drawable.default32 ,R.drawable.default33 ,R.drawable.default34 ,R.drawable.default35 ,R.drawable.default36 ,R.drawable.default37 ,R.drawable.default38
                ,R.drawable.default39 ,R.drawable.default40 ,R.drawable.default41 ,R.drawable.default42 ,R.drawable.default43 ,R.drawable.default44 ,R.drawable.default45 ,R.drawable.default46 ,R.drawable.default47 ,R.drawable.default48
                ,R.drawable.default49 ,R.drawable.default50 ,R.drawable.default51 ,R.drawable.default52 ,R.drawable.default53 ,R.drawable.default54 ,R.drawable.default55 ,R.drawable.default56 ,R.drawable.default57 ,R.drawable.default58
                ,R.drawable.default59 ,R.drawable.default60 ,R.drawable.default61 ,R.drawable.default62 ,R.drawable.default63 ,R.drawable.default64 ,R.drawable.default65 ,R.drawable.default66 ,R.drawable.default67 ,R.drawable.default68
                ,R.drawable.default69 ,R.drawable.default70 ,R.drawable.default71 ,R.drawable.default72 ,R.drawable.default73 ,R.drawable.default74 ,R.drawable.default75 ,R.drawable.default76 ,R.drawable.default77 ,R.drawable.default78
                ,R.drawable.default79 ,R.drawable.default80 ,R.drawable.default81 ,R.drawable.default82 ,R.drawable.default83 ,R.drawable.default84 ,R.drawable.default85 ,R.drawable.default86 ,R.drawable.default87 ,R.drawable.default88
                ,R.drawable.default89 ,R.drawable.default90 ,R.drawable.default91 ,R.drawable.default92 ,R.drawable.default93 ,R.drawable.default94 ,R.drawable.default95 ,R.drawable.default96 ,R.drawable.default97 ,R.drawable.default98
                ,R.drawable.default99 ,R.drawable.default100 ,R.drawable.default101 ,R.drawable.default102 ,R.drawable.default103 ,R.drawable.default104 ,R.drawable.default105 ,R.drawable.default106 ,R.drawable.default107 ,R.drawable.default108
                ,R.drawable.default109 ,R.drawable.default110 ,R.drawable.default111 ,R.drawable.default112 ,R.drawable.default113 ,R.drawable.default114 ,R.drawable.default115 ,R.drawable.default116 ,R.drawable.default117 ,R.drawable.default118
        };
        listView=findViewById(R.id.listView);
        editText=findViewById(R.id.editText);
        deleteButon=findViewById(R.id.deleteButon);
        arrayList=new ArrayList<Model>();

        // title.length sets the row count, so description and icon must each hold at least that
        // many entries or the loop throws ArrayIndexOutOfBoundsException; any extra entries in
        // those arrays are ignored.
        for (int i=0; i<title.length; i++){
            Model model=new Model(title[i],description[i],icon[i]);
            arrayList.add(model);
        }
        // This activity is passed as the context; the search box below filters through this same
        // adapter instance.
        adapter=new ListViewAdapter(this,arrayList);
        listView.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every change, including the clear done by the delete button or a long press,
            // so the list is refiltered with the whole current text each time.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);      //EditText içerisine girilen harfler, hangi harfle eşleşiyorsa filtreleme yapar.
                adapter.notifyDataSetChanged();     //Filtreleme yapıldıktan sonra değişraklığı listeye yansıtıyoruz.
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        deleteButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null clears the box to empty text, which fires onTextChanged above and
                // refilters with an empty query.
                editText.setText(null);
            }
        });
        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editText.setText(null);
                // Returning false leaves the long press unconsumed, so the field's own long-press
                // handling still runs after the text is cleared.
                return false;

            }
        });
        //*********İNTERNET BAĞLANTISI YOKSA VERİLECEK UYARI*********//
        if (!isNetworkAvailable()) {

            // Shown only when no active network is reported; the list and listeners set up above
            // are already in place behind the dialog.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setIcon(R.drawable.error);
            alertDialog.setTitle(R.string.action_hata);
            alertDialog.setMessage(R.string.internet_kontrol);
            alertDialog.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Reuses the launching intent, finishes this instance and starts a fresh one,
                    // so onCreate runs again and repeats the check; if there is still no network
                    // the dialog appears again.
                    Intent refresh = getIntent();
                    finish();
                    startActivity(refresh);
                }
            });

            alertDialog.setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Closes only this activity, unlike the confirmation dialogs further down,
                    // which also call System.exit.
                    finish();
                }
            });

            alertDialog.create().show();
        }
    }

    //*****İNTERNET BAĞLANTISI KONTROL*****//
    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network; the check looks only
        // at whether one exists, not at whether it is actually connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    ////////////////////****OPTİONS MENU****//////////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The branches below run their helper and then fall through rather than returning, so
        // share and exit items still pass through mToggle and super afterwards.
        int id = item.getItemId();


        if (id == R.id.action_share) {
            paylas();
        }


        if (id == R.id.action_exit) {
            cikis();
        }


        // The toggle claims only the home button, opening or closing the drawer; for that item the
        // method returns true and skips super.
        if (mToggle.onOptionsItemSelected(item)){
            return true;

        }

        // Ids the toggle does not claim, including share and exit after their helpers have run, go
        // to the base implementation.
        return super.onOptionsItemSelected(item);
    }

    ////////////////////****NAVİGATİON MENU****////////////////////////

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Ids are tested one after another with no else, but an item has one id, so at most one
        // helper runs per tap.
        int id = item.getItemId();
        if (id == R.id.anasayfa) {
            anasayfayaGonder();
        }
        if (id == R.id.daha_fazla_uygulama) {
            dahafazlauygulama();
        }
        if (id == R.id.about) {
            uygulamahakkinda();
        }
        if (id == R.id.stars) {
            stars();
        }
        if (id == R.id.help) {
            yardim();
        }
        if (id == R.id.updata) {
           guncelle();
        }
        if (id == R.id.share) {
            paylas();
        }
        if (id == R.id.gizlilik) {
            gizlilikpolitikasi();
        }
        if (id == R.id.exit) {
            cikis();
        }
        // Returning false tells the NavigationView not to mark the tapped item as selected.
        return false;
    }


    private void anasayfayaGonder() {
        // Starts a new copy of this screen and then finishes the current one, which rebuilds the
        // list from the arrays and drops any search text.
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }


    //*******DAHA FAZLA UYGULAMA ÇAĞIRIR****//
    private void dahafazlauygulama() {
        // Opens the developer's store page in whichever app handles ACTION_VIEW for that web
        // address.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }
    //**********GÜNCELLEME KONTROL**********//
    private void guncelle() {
        // Opens this app's own store listing; no version is compared here, the listing itself is
        // all the user sees.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lanlevio.social.allnetworks"));
        startActivity(intent);
    }
    //**********STARS************//
    private void stars(){
        // Same listing address as guncelle, passed through the two-argument Intent constructor
        // instead of setData.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lanlevio.social.allnetworks"));
        startActivity(i);
    }
    //**********PAYLAŞ***********//
    private void paylas(){
        // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app each time
        // rather than a remembered default.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this application.\n  https://play.google.com/store/apps/details?id=com.lanlevio.social.allnetworks");
        startActivity(Intent.createChooser(shareIntent, "Share This App"));
    }
    //**********YARDIM***********//
    private void yardim(){
        // Uses the support-library AlertDialog, unlike the connectivity dialog in onCreate, which
        // uses the framework android.app version.
        android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(this);
        alert.setTitle(R.string.yardim_menu);
        alert.setMessage(R.string.yardim_icerik);
        // This button finishes the activity and ends the whole process; the other button only
        // dismisses the dialog.
        alert.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                finish();
                System.exit(0);
            }
        });
        alert.setNegativeButton(R.string.tamam, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show();

    }

    private void uygulamahakkinda(){
        // Opens the about screen on top of this one, leaving the list and search text intact
        // underneath.
        startActivity(new Intent(this,AboutApp.class));
    }
    private void gizlilikpolitikasi() {
        // Same pattern for the privacy screen; back from it returns here with the list unchanged.
        startActivity(new Intent(this,PrivacyPolicy.class));

    }

    private void cikis() {
        // Same wording and buttons as backButtonHandler; yes finishes and calls System.exit(0),
        // ending the process rather than just this activity.
        android.support.v7.app.AlertDialog.Builder alertbox = new android.support.v7.app.AlertDialog.Builder(MainActivity.this);
        alertbox.setTitle(R.string.uygulama_kapatilacak);
        alertbox.setMessage(R.string.emin_misin);
        alertbox.setIcon(R.mipmap.ic_launcher);

        alertbox.setPositiveButton(R.string.evet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                System.exit(0);
            }
        });

        alertbox.setNegativeButton(R.string.hayir,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only dismisses the dialog, so the app keeps running with the list
                        // and search text as they were.
                        dialog.cancel();
                    }
                });

        alertbox.show();
    }


    //---------------G E R İ   T U Ş U--------------//
    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity directly; it always goes through
        // the confirmation dialog.
        backButtonHandler();
    }

    public void backButtonHandler() {
        // Public copy of the cikis dialog reached from the back key; yes ends the process, no
        // cancels and leaves the screen as it was.
        android.support.v7.app.AlertDialog.Builder alertbox = new android.support.v7.app.AlertDialog.Builder(MainActivity.this);
        alertbox.setTitle(R.string.uygulama_kapatilacak);
        alertbox.setMessage(R.string.emin_misin);
        alertbox.setIcon(R.mipmap.ic_launcher);

        alertbox.setPositiveButton(R.string.evet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                System.exit(0);
            }
        });

        alertbox.setNegativeButton(R.string.hayir,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alertbox.show();
    }

}
