/* JS bridge client 1.0.0: pages reach the app through the "Android" interface the web view adds. */
window.jsBridgeClientVersion = '1.0.0';
