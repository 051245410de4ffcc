{"success":1,"apps":[{"showMiddleAd":true,"origBanner":false,"isGoogle":true,"blockGoogle":false}]}
