/*
 * Header panel for the sources block, placing the Name, Web Site and Select labels at fixed x
 * positions 80, 360 and 590 with no layout manager.
 */
package renvovo.fuentesMadr;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TituloFuenteMADR extends JPanel
{
  public TituloFuenteMADR()
  {
	setLayout(null);
	setPreferredSize(new Dimension(400,40));
	setOpaque(true);
	JLabel titulo1 = new JLabel("Nombre");
	JLabel titulo2 = new JLabel("Sitio Web");
	JLabel titulo3 = new JLabel("Seleccionar");
	
	titulo1.setBounds(80,10,120,20);
	titulo2.setBounds(360,10,120,20);
	titulo3.setBounds(590,10,100,20);
	
	
	add(titulo1);
	add(titulo2);
	add(titulo3);
	
	setVisible(true);
  }
}
