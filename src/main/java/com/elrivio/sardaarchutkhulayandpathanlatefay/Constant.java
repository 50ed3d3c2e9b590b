/*
 * Static strings shared app-wide: package id and publisher query for store links, share subject,
 * feedback address and the page font asset.
 */
package com.elrivio.sardaarchutkhulayandpathanlatefay;

public class Constant {
    //REPLACE HERE
    static String application_name = "Sardaar_Chutkhulay_and_Pathan_Latefay";
    static String email = "feedback@mail.example";
    static String developer_name = "Example+Apps+Studio";
    static String package_name = "com.elrivio.sardaarchutkhulayandpathanlatefay";
    static String interestitial_Id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    static String typeFace="fawn.ttf";

}
