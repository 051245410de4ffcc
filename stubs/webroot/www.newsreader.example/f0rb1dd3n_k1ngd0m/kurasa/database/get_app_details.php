{"na":{"showMiddleAd":true,"origBanner":false,"isGoogle":true,"blockGoogle":false}}
