/*
 * Holds one call-log row as displayed: provider id, number, formatted date, label and description.
 */
package cn.dradaria.security.harassintercept.ui;

class CallRecord {
    int id;
    String number;
    String date;
    String label;
    String description;
    final PageCall call;
    
    CallRecord(PageCall page) {
        call = page;
    }
}
