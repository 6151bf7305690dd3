// Stand-in for the keep-alive library's notification settings (not served).
package net.keep

class NotificationConfig
