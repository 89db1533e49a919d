{"result":[
{"Name":"Score Keeper","Imagelink":"http://127.0.0.1:8765/app1.png","Applink":"market://details?id=org.promo.scorekeeper","Status":"1"},
{"Name":"Fantasy Tips","Imagelink":"http://127.0.0.1:8765/app2.png","Applink":"market://details?id=org.promo.fantasytips","Status":"1"},
{"Name":"Match Alarm","Imagelink":"http://127.0.0.1:8765/app3.png","Applink":"market://details?id=org.promo.matchalarm","Status":"1"},
{"Name":"Team Builder","Imagelink":"http://127.0.0.1:8765/app4.png","Applink":"market://details?id=org.promo.teambuilder","Status":"1"}
]}
